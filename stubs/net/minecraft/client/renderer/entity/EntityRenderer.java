// Stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context c) {}
    public abstract void render(T e, float yaw, float partialTick, PoseStack p, MultiBufferSource b, int light);
    public abstract ResourceLocation getTextureLocation(T e);
}
