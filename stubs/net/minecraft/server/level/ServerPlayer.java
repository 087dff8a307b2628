// Stand-in.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<Component> messages = new ArrayList<>();
    public ServerPlayer(ServerLevel l, GameProfile p) { super(l, p); }
    public ServerLevel serverLevel() { return (ServerLevel) level; }
    public void sendSystemMessage(Component c) { messages.add(c); }
    /**
     * Yaw and pitch are dropped here, unlike Minecraft.
     */
    public void teleportTo(ServerLevel l, double x, double y, double z, float yRot, float xRot) { level = l; moveTo(x, y, z); }
}
