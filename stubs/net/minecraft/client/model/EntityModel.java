// Stand-in.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public abstract void setupAnim(T e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    public abstract void renderToBuffer(PoseStack p, VertexConsumer v, int light, int overlay, int color);
    public final void renderToBuffer(PoseStack p, VertexConsumer v, int light, int overlay) { renderToBuffer(p, v, light, overlay, -1); }
    public RenderType renderType(ResourceLocation texture) { return RenderType.entityCutoutNoCull(texture); }
}
