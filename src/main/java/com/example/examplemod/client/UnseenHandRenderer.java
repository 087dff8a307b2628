/*
 * Renders UnseenHand entities by supplying one fixed texture under the returnbydeath namespace.
 */
package com.example.examplemod.client;

import com.example.examplemod.UnseenHand;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

// 不可见之手的渲染器；绘制因体积所限未做
public class UnseenHandRenderer extends EntityRenderer<UnseenHand> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("returnbydeath", "textures/entity/unseen_hand.png");

    public UnseenHandRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(UnseenHand hand) {
        return TEXTURE;
    }
}
