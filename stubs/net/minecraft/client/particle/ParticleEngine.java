// Stand-in.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.Registries;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private ClientLevel level;
    public void setLevel(ClientLevel l) { level = l; }
    /**
     * The sprite set built here loads no textures, unlike Minecraft's, which holds atlas sprites.
     */
    public <T> void register(ParticleType<T> type, SpriteParticleRegistration<T> r) { providers.put(type, r.create(random -> Registry.of(Registries.PARTICLE_TYPE).getKey(type))); }
    public Particle createParticle(SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        return ((ParticleProvider<SimpleParticleType>) providers.get(type)).createParticle(type, level, x, y, z, dx, dy, dz);
    }
    public interface SpriteParticleRegistration<T> {
        ParticleProvider<T> create(SpriteSet s);
    }
}
