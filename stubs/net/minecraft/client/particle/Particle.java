// Stand-in.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource random = RandomSource.create();
    /**
     * This constructor ignores level and position, which Minecraft's Particle stores.
     */
    protected Particle(ClientLevel l, double x, double y, double z) {}
    public abstract ParticleRenderType getRenderType();
}
