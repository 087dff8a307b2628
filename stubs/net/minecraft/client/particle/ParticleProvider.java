// Stand-in.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public interface ParticleProvider<T> {
    Particle createParticle(T type, ClientLevel l, double x, double y, double z, double dx, double dy, double dz);
}
