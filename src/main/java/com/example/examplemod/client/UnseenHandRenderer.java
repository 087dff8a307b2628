package com.example.examplemod.client;

import com.example.examplemod.UnseenHand;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

// 不可见之手的渲染器
public class UnseenHandRenderer extends EntityRenderer<UnseenHand> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("returnbydeath", "textures/entity/unseen_hand.png");

    private final UnseenHandModel model;

    public UnseenHandRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new UnseenHandModel(context.bakeLayer(UnseenHandModel.LAYER));
    }

    @Override
    public void render(UnseenHand hand, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        model.renderToBuffer(pose, buffers.getBuffer(model.renderType(TEXTURE)), light, OverlayTexture.NO_OVERLAY);
    }

    @Override
    public ResourceLocation getTextureLocation(UnseenHand hand) {
        return TEXTURE;
    }
}
