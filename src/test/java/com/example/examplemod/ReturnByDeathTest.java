package com.example.examplemod;

import static com.example.examplemod.ExampleSession.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.client.*;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.raiiiden.ragdollifiedpr.DownedManager;
import com.rezero.authcore.client.fx.CoreFx;
import java.io.FileNotFoundException;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.config.ModConfig.Type;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.nuclearteam.createnuclear.infrastructure.worldgen.biome.*;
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

    void respawn() {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
    }

    @Test
    void aPlayerWhoDiesIsRewoundToTheCheckpoint() {
        var zones = PersistentIrradiatedZones.get(player.serverLevel());
        ChunkPos old = new ChunkPos(1, 1), fresh = new ChunkPos(2, 2);
        zones.addChunk(old);
        player.moveTo(5, 64, 5);
        respawn();
        zones.addChunk(fresh);
        player.moveTo(40, 70, 40);
        DownedManager.DOWNED.add(player.getUUID());
        int returns = CoreFx.returns;
        player.hurt(new DamageSource("generic", null), 30);
        assertFalse(player.isDeadOrDying());
        assertInstanceOf(BlackScreen.class, CLIENT.screen);
        tick(player.getServer(), 40);
        assertEquals(5, player.getX());
        assertEquals(20, player.getHealth());
        assertTrue(zones.containsChunk(old));
        assertFalse(zones.containsChunk(fresh));
        assertTrue(BiomeIrradiationService.RESTORED.contains(fresh.toLong()));
        assertFalse(DownedManager.DOWNED.contains(player.getUUID()));
        assertNull(CLIENT.screen);
        assertEquals(returns + 1, CoreFx.returns);
    }

    @Test
    void withNoRewindChanceTheDeathGoesAhead() {
        player.getServer().getGameRules().getRule(ModGameRules.RBD_REWIND_CHANCE).set(0, null);
        player.hurt(new DamageSource("generic", null), 30);
        assertTrue(player.isDeadOrDying());
        assertNull(CLIENT.screen);
    }

    @Test
    void aFallDeathOpensTheCutsceneAndItsVoicePlaysAgainAtTheRewind() {
        player.hurt(new DamageSource("fall", null), 30);
        assertInstanceOf(FallDeathScreen.class, CLIENT.screen);
        tick(player.getServer(), 40);
        assertEquals(List.of(new SimpleSoundInstance(ReturnByDeath.FALL_VOICE.get())), CLIENT.getSoundManager().playing);
    }

    @Test
    void anAutomaticCheckpointComesBetweenTheMinAndMaxTimeAndThePlayerIsTold() {
        GameRules rules = player.getServer().getGameRules();
        rules.getRule(ModGameRules.RBD_MIN_TIME).set(20, null);
        rules.getRule(ModGameRules.RBD_MAX_TIME).set(40, null);
        rules.getRule(ModGameRules.RBD_SHOW_MSG).set(true, null);
        respawn();
        tick(player.getServer(), 19);
        assertEquals(1, player.messages.size());
        tick(player.getServer(), 21);
        assertEquals(2, player.messages.size());
    }

    @Test
    void coreFxIsToldWhetherAWorldIsLoaded() {
        CLIENT.level = null;
        CLIENT.tick();
        assertFalse(CoreFx.tape);
        CLIENT.level = new ClientLevel();
        CLIENT.tick();
        assertTrue(CoreFx.tape);
    }

    static class Zombie extends PathfinderMob {
        Zombie(EntityType<Zombie> type, Level level) {
            super(type, level);
        }
    }

    boolean spawnNaturally(Mob mob) {
        return !NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob, mob.level(), MobSpawnType.NATURAL)).isSpawnCancelled()
                && player.serverLevel().addFreshEntity(mob);
    }

    @Test
    void theWorldEchoesTheLoopAfterTheRewind() {
        ServerLevel level = player.serverLevel();
        var zombies = Registry.register(Registry.of(Registries.ENTITY_TYPE), ResourceLocation.withDefaultNamespace("zombie"), new EntityType<>(Zombie::new));
        Zombie zombie = zombies.create(level);
        zombie.moveTo(3, 0, 3);
        assertTrue(spawnNaturally(zombie));
        LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level);
        bolt.moveTo(9, 0, 9);
        level.addFreshEntity(bolt);
        BlockState seed = new BlockState(), crop = new BlockState(), path = new BlockState();
        BlockPos grown = new BlockPos(1, 0, 1), trodden = new BlockPos(2, 0, 2);
        for (BlockPos pos : List.of(grown, trodden)) { // as the mixin calls the hooks
            level.setBlock(pos, seed, 3);
            assertFalse(WorldEcho.enterRandomTick(level, pos));
            WorldEcho.onBlockChange(level, pos, seed, crop);
            level.setBlock(pos, crop, 3);
            WorldEcho.exitRandomTick();
        }
        level.getLevelData().setRaining(true);
        tick(level.getServer(), 20);
        zombie.moveTo(7, 0, 3);
        tick(level.getServer(), 20);
        zombie.discard();
        bolt.discard();
        level.setBlock(grown, seed, 3);
        level.setBlock(trodden, path, 3);
        player.hurt(new DamageSource("generic", null), 30);
        tick(level.getServer(), 40);
        level.getLevelData().setRaining(false);
        tick(level.getServer(), 1);

        assertTrue(level.getLevelData().isRaining());
        assertEquals(1, level.getEntitiesOfClass(LightningBolt.class, player.getBoundingBox().inflate(48)).size());
        assertFalse(level.addFreshEntity(EntityType.LIGHTNING_BOLT.create(level)));
        assertFalse(spawnNaturally(zombies.create(level)));
        assertSame(crop, level.getBlockState(grown));
        assertSame(path, level.getBlockState(trodden));
        assertTrue(WorldEcho.enterRandomTick(level, grown));
        Zombie echo = (Zombie) level.getEntity(zombie.getUUID());
        assertNotSame(zombie, echo);
        tick(level.getServer(), 35);
        assertEquals(7, echo.getNavigation().getTargetPos().getX());
    }
}
