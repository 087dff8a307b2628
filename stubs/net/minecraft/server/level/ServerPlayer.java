// Stand-in.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel l, GameProfile p) { super(l, p); }
    public ServerLevel serverLevel() { return (ServerLevel) level; }
}
