// Stand-in.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final PlayerList players = new PlayerList();
    private final GameRules rules = new GameRules();
    private int tickCount;
    public MinecraftServer() { levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD)); }
    public int getTickCount() { return tickCount; }
    public ServerLevel getLevel(ResourceKey<Level> d) { return levels.get(d); }
    public ServerLevel overworld() { return getLevel(Level.OVERWORLD); }
    public PlayerList getPlayerList() { return players; }
    public GameRules getGameRules() { return rules; }
    public void tickServer(BooleanSupplier hasTimeLeft) {
        tickCount++;
        // Only the Post tick event fires here; Minecraft also fires Pre and ticks every level and
        // player.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
