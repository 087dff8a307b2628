package com.example.examplemod.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

// 闪回：截下死亡那一刻的画面，回档后盖在屏幕上几秒并淡出，之后释放
@EventBusSubscriber(modid = "returnbydeath", value = Dist.CLIENT)
public final class FlashbackClient {
    public static ShaderInstance memoryShader;

    private static final ResourceLocation MEMORY = ResourceLocation.fromNamespaceAndPath("returnbydeath", "flashback_memory");
    private static final int LENGTH = 60; // 3 秒
    private static DynamicTexture memory;
    private static int left;

    /** 截下当前画面作为回忆。 */
    public static void capture() {
        Minecraft mc = Minecraft.getInstance();
        release();
        memory = new DynamicTexture(Screenshot.takeScreenshot(mc.getMainRenderTarget()));
        mc.getTextureManager().register(MEMORY, memory);
    }

    /** 开始放映回忆。 */
    public static void play() {
        if (memory != null)
            left = LENGTH;
    }

    public static void clientTick() {
        if (left > 0 && --left == 0)
            release();
    }

    private static void release() {
        if (memory != null)
            Minecraft.getInstance().getTextureManager().release(MEMORY);
        memory = null;
        left = 0;
    }

    @SubscribeEvent
    static void onRenderGui(RenderGuiEvent.Post event) {
        if (left <= 0)
            return;
        int w = event.getGuiGraphics().guiWidth(), h = event.getGuiGraphics().guiHeight();
        ShaderInstance shader = memoryShader != null ? memoryShader : GameRenderer.getPositionTexShader();
        RenderSystem.setShader(() -> shader);
        RenderSystem.setShaderTexture(0, MEMORY);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, (float) left / LENGTH); // 淡出，经 ColorModulator
        RenderSystem.enableBlend();
        BufferBuilder quad = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
        quad.addVertex(0, h, 0).setUv(0, 1);
        quad.addVertex(w, h, 0).setUv(1, 1);
        quad.addVertex(w, 0, 0).setUv(1, 0);
        quad.addVertex(0, 0, 0).setUv(0, 0);
        BufferUploader.drawWithShader(quad.buildOrThrow());
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
