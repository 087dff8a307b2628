// Stand-in.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

public abstract class ServerTickEvent extends Event {
    private final MinecraftServer server;
    ServerTickEvent(MinecraftServer s) { server = s; }
    public MinecraftServer getServer() { return server; }
    public static class Post extends ServerTickEvent {
        public Post(MinecraftServer s) { super(s); }
    }
}
