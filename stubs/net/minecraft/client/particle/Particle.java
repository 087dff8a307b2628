// Stand-in.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource random = RandomSource.create();
    protected double y, yd;
    protected int age, lifetime;
    protected float alpha = 1;
    protected Particle(ClientLevel l, double x, double y, double z) { this.y = y; }
    public void setColor(float r, float g, float b) {}
    public void tick() { age++; y += yd; }
    public abstract ParticleRenderType getRenderType();
}
