// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private ServerPlayer cause;
    public LightningBolt(EntityType<? extends LightningBolt> t, Level l) { super(t, l); }
    /**
     * No setter here, so this is always null.
     */
    public ServerPlayer getCause() { return cause; }
}
