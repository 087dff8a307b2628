// Stand-in.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;
    /**
     * The entity type is null here, not EntityType.PLAYER.
     */
    protected Player(Level l, GameProfile p) { super(null, l); profile = p; }
    public GameProfile getGameProfile() { return profile; }
}
