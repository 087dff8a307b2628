// Stand-in.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
    protected ResourceLocation sprite;
    protected TextureSheetParticle(ClientLevel l, double x, double y, double z) { super(l, x, y, z); }
    /**
     * A ResourceLocation is stored here, whereas Minecraft keeps an atlas sprite.
     */
    protected void pickSprite(SpriteSet s) { sprite = s.get(random); }
}
