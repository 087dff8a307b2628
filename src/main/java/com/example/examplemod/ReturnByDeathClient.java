/*
 * Client-only entry point for "returnbydeath". The constructor registers NeoForge's built-in
 * configuration screen and adds a tick listener, while static handlers on the mod bus register the
 * hand entity's model layer and renderer, the flashback shader and the witch-shadow particle
 * sprites. Each client tick advances FlashbackClient and then CoreFxBridge. handle routes a rewind
 * payload to a black-out, a fall-death screen or the rewind routine, depending on its action code.
 */
package com.example.examplemod;

import com.example.examplemod.client.CoreFxBridge;
import com.example.examplemod.client.FallDeathScreen;
import com.example.examplemod.client.FlashbackClient;
import com.example.examplemod.client.RewindClient;
import com.example.examplemod.client.UnseenHandModel;
import com.example.examplemod.client.UnseenHandRenderer;
import com.example.examplemod.client.WitchShadowParticle;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "returnbydeath", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "returnbydeath", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ReturnByDeathClient {
    public ReturnByDeathClient(ModContainer container) {
        // 使用 NeoForge 自带的配置界面
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                ConfigurationScreen::new
        );
        // ClientTickEvent is posted on the game bus, but the class annotation subscribes to the
        // mod bus, so this handler has to be added to NeoForge.EVENT_BUS by hand.
        NeoForge.EVENT_BUS.addListener(ReturnByDeathClient::onClientTick);
    }

    @SubscribeEvent
    static void onClientSetup(final FMLClientSetupEvent event) {
        ReturnByDeath.LOGGER.info("HELLO FROM CLIENT SETUP");
        ReturnByDeath.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    // 注册不可见之手实体的模型层
    @SubscribeEvent
    static void onRegisterLayers(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(UnseenHandModel.LAYER, UnseenHandModel::createBodyLayer);
    }

    // 注册不可见之手实体的渲染器
    @SubscribeEvent
    static void onRegisterRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ReturnByDeath.UNSEEN_HAND.get(), UnseenHandRenderer::new);
    }

    // 注册闪回回忆用的着色器；加载失败不致命，只记日志，回忆不加滤镜显示
    @SubscribeEvent
    static void onRegisterShaders(final RegisterShadersEvent event) {
        try {
            // The callback stores the built instance in FlashbackClient.memoryShader. If the
            // IOException branch runs instead, this handler never assigns that field.
            event.registerShader(
                    new ShaderInstance(event.getResourceProvider(),
                            ResourceLocation.fromNamespaceAndPath("returnbydeath", "rbd_memory"),
                            DefaultVertexFormat.POSITION_TEX),
                    shader -> FlashbackClient.memoryShader = shader);
        } catch (IOException e) {
            ReturnByDeath.LOGGER.error("[RBD] Could not load the flashback shader; memories will show unfiltered.", e);
        }
    }

    // 注册魔女之影粒子
    @SubscribeEvent
    static void onRegisterParticles(final RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ReturnByDeath.WITCH_SHADOW.get(), WitchShadowParticle.Provider::new);
    }

    // 每客户端 tick 驱动闪回与特效逻辑
    static void onClientTick(final ClientTickEvent.Post event) {
        // Flashback state is advanced before the effect bridge within the same tick.
        FlashbackClient.clientTick();
        CoreFxBridge.tick();
    }

    // 回档信号
    static void handle(Rewind.Payload payload) {
        // Any action code other than BLACK_OUT or FALL, including an unknown one, falls through to
        // the full rewind.
        switch (payload.action()) {
            case Rewind.Payload.BLACK_OUT -> RewindClient.blackOut();
            case Rewind.Payload.FALL -> Minecraft.getInstance().setScreen(new FallDeathScreen());
            default -> RewindClient.onRewind();
        }
    }
}
