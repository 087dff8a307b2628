package com.example.examplemod;

import static com.example.examplemod.ExampleSession.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.client.*;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import java.io.FileNotFoundException;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.neoforged.fml.config.ModConfig.Type;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class ReturnByDeathTest {
    final ServerPlayer player = login();

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("returnbydeath", path);
    }

    @Test
    void modLoads() throws Exception {
        assertNotNull(Registry.of(Registries.ENTITY_TYPE).get(id("unseen_hand")));
        assertNotNull(Registry.of(Registries.PARTICLE_TYPE).get(id("witch_shadow")));
        assertNotNull(Registry.of(Registries.SOUND_EVENT).get(id("fall_voice")));
        assertSame(ModConfig.SPEC, CONTAINER.configs.get(Type.COMMON));
        GameRules rules = player.getServer().getGameRules();
        assertEquals(16, ModGameRules.class.getFields().length);
        for (var field : ModGameRules.class.getFields())
            assertNotNull(rules.getRule((GameRules.Key<?>) field.get(null)));
        assertEquals(6000, rules.getInt(ModGameRules.RBD_MIN_TIME));
        assertEquals(24000, rules.getInt(ModGameRules.RBD_MAX_TIME));
        assertEquals(100, rules.getInt(ModGameRules.RBD_REWIND_CHANCE));
        assertTrue(rules.getBoolean(ModGameRules.RBD_AUTO_CHECKPOINT));
        assertFalse(rules.getBoolean(ModGameRules.RBD_SHOW_MSG));
    }

    @Test
    void clientLoads() {
        var renderer = (UnseenHandRenderer) RENDERERS.renderers.get(ReturnByDeath.UNSEEN_HAND.get()).create(new EntityRendererProvider.Context(LAYERS.layers));
        BufferBuilder buffer = new BufferBuilder();
        renderer.render(null, 0, 0, null, type -> type.texture().equals(id("textures/entity/unseen_hand.png")) ? buffer : null, 0);
        assertEquals(5, buffer.vertices); // 手掌与四根手指
        assertInstanceOf(WitchShadowParticle.class, CLIENT.particleEngine.createParticle(ReturnByDeath.WITCH_SHADOW.get(), 0, 0, 0, 0, 0, 0));
        assertInstanceOf(ConfigurationScreen.class, CONTAINER.getCustomExtension(IConfigScreenFactory.class).createScreen(CONTAINER, null));
    }

    static void play() {
        FlashbackClient.capture();
        FlashbackClient.play();
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics(320, 240)));
    }

    @Test
    void theMemoryIsDrawnThroughItsShaderThenReleased() {
        play();
        assertSame(FlashbackClient.memoryShader, RenderSystem.getShader());
        assertEquals(id("flashback_memory"), RenderSystem.getShaderTexture(0));
        for (int i = 0; i < 60; i++)
            CLIENT.tick();
        assertNull(CLIENT.getTextureManager().getTexture(id("flashback_memory")));
    }

    @Test
    void aShaderThatFailsToLoadLeavesTheMemoryPlain() {
        var loaded = FlashbackClient.memoryShader;
        FlashbackClient.memoryShader = null;
        MOD_BUS.post(new RegisterShadersEvent(path -> { throw new FileNotFoundException(); }));
        assertNull(FlashbackClient.memoryShader);
        play();
        assertSame(GameRenderer.getPositionTexShader(), RenderSystem.getShader());
        FlashbackClient.memoryShader = loaded;
    }
}
