/*
 * Client particle for the witch_shadow type. The Provider record keeps the sprite set handed to it
 * when the provider is registered and builds one particle per spawn at the given position. The
 * particle takes one random sprite from that set and draws on the translucent particle sheet.
 */
package com.example.examplemod.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

// 魔女之影：颜色、上升与淡出因体积所限未做
public class WitchShadowParticle extends TextureSheetParticle {
    WitchShadowParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        // Picks a random sprite once at creation, not one that changes with age; without it the
        // particle would have no sprite to draw.
        pickSprite(sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        // Translucent sheet, so sprite alpha is blended rather than cut out.
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // dx, dy and dz are not passed on, so a velocity given at spawn has no effect.
            return new WitchShadowParticle(level, x, y, z, sprites);
        }
    }
}
