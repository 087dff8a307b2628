/*
 * Exercises the booted mod through ExampleSession. Each test has its own player and server; die
 * deals 30 damage with a given message id, and respawn posts a respawn that is not from the End.
 * The tests cover registration on both sides and a full rewind restoring position, health,
 * irradiated chunks and downed state. They also cover a zero-chance death, the fall cutscene and
 * voice, automatic checkpoint timing and the world flag passed to CoreFx.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleSession.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.client.*;
import com.raiiiden.ragdollifiedpr.DownedManager;
import com.rezero.authcore.client.fx.CoreFx;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.*;
import net.neoforged.fml.config.ModConfig.Type;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.nuclearteam.createnuclear.infrastructure.worldgen.biome.*;
import org.junit.jupiter.api.Test;

class ReturnByDeathTest {
    /**
     * JUnit creates a new instance per test, so each test logs in a fresh player on its own
     * server, while CLIENT and the buses are static and carry over.
     */
    final ServerPlayer player = login();
    final MinecraftServer server = player.getServer();

    void die(String cause) {
        player.hurt(new DamageSource(cause, null), 30);
    }

    void respawn() {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
    }

    @Test
    void modLoads() throws Exception {
        assertNotNull(ReturnByDeath.UNSEEN_HAND.get());
        assertNotNull(ReturnByDeath.WITCH_SHADOW.get());
        assertNotNull(ReturnByDeath.FALL_VOICE.get());
        assertSame(ModConfig.SPEC, CONTAINER.configs.get(Type.COMMON));
        // Sixteen public fields are expected, each a registered game-rule key, so adding a rule
        // means changing this count.
        assertEquals(16, ModGameRules.class.getFields().length);
        for (var field : ModGameRules.class.getFields())
            assertNotNull(server.getGameRules().getRule((GameRules.Key<?>) field.get(null)));
    }

    @Test
    void clientLoads() {
        assertNotNull(LAYERS.layers.get(UnseenHandModel.LAYER).get());
        var renderer = RENDERERS.renderers.get(ReturnByDeath.UNSEEN_HAND.get()).create(new EntityRendererProvider.Context());
        assertEquals(ResourceLocation.fromNamespaceAndPath("returnbydeath", "textures/entity/unseen_hand.png"), renderer.getTextureLocation(null));
        assertInstanceOf(WitchShadowParticle.class, CLIENT.particleEngine.createParticle(ReturnByDeath.WITCH_SHADOW.get(), 0, 0, 0, 0, 0, 0));
        assertInstanceOf(ConfigurationScreen.class, CONTAINER.getCustomExtension(IConfigScreenFactory.class).createScreen(CONTAINER, null));
        assertNull(FlashbackClient.memoryShader);
    }

    @Test
    void aPlayerWhoDiesIsRewoundToTheCheckpoint() {
        var zones = PersistentIrradiatedZones.get(player.serverLevel());
        ChunkPos old = new ChunkPos(1, 1), fresh = new ChunkPos(2, 2);
        zones.addChunk(old);
        player.moveTo(5, 64, 5);
        // The respawn takes the checkpoint here, at x 5 with only the old chunk irradiated. The
        // fresh chunk, the move and the downed mark all come later and should be undone.
        respawn();
        zones.addChunk(fresh);
        player.moveTo(40, 70, 40);
        DownedManager.DOWNED.add(player.getUUID());
        // CoreFx.returns is static and shared across tests, so the test checks the increase over
        // this baseline.
        int returns = CoreFx.returns;
        // The test expects this death to be rewound under the default chance, leaving the player
        // alive behind the blackout screen.
        die("generic");
        assertFalse(player.isDeadOrDying());
        assertInstanceOf(BlackScreen.class, CLIENT.screen);
        // 40 ticks use up exactly the countdown set at death.
        tick(server, 40);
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
        // With chance 0, nextInt(100) is never below it, so the death goes ahead and no payload
        // opens a screen.
        server.getGameRules().getRule(ModGameRules.RBD_REWIND_CHANCE).set(0, server);
        die("generic");
        assertTrue(player.isDeadOrDying());
        assertNull(CLIENT.screen);
    }

    @Test
    void aFallDeathOpensTheCutsceneAndItsVoicePlaysAgainAtTheRewind() {
        die("fall");
        // The "fall" cause sends the FALL action, so this screen opens instead of the blackout.
        assertInstanceOf(FallDeathScreen.class, CLIENT.screen);
        tick(server, 40);
        assertEquals(List.of(new SimpleSoundInstance(ReturnByDeath.FALL_VOICE.get())), CLIENT.getSoundManager().playing);
    }

    @Test
    void anAutomaticCheckpointComesBetweenTheMinAndMaxTimeAndThePlayerIsTold() {
        GameRules rules = server.getGameRules();
        rules.getRule(ModGameRules.RBD_MIN_TIME).set(20, server);
        rules.getRule(ModGameRules.RBD_MAX_TIME).set(40, server);
        rules.getRule(ModGameRules.RBD_SHOW_MSG).set(true, server);
        respawn();
        // The countdown starts at 20 or more and drops by one per tick, so 19 ticks leave only the
        // respawn's message.
        tick(server, 19);
        assertEquals(1, player.messages.size());
        // By tick 40 even a countdown of 40 has reached zero, adding the automatic checkpoint's
        // message.
        tick(server, 21);
        assertEquals(2, player.messages.size());
    }

    @Test
    void coreFxIsToldWhetherAWorldIsLoaded() {
        // The test expects each client tick to pass CoreFx whether CLIENT.level is set.
        CLIENT.level = null;
        CLIENT.tick();
        assertFalse(CoreFx.tape);
        CLIENT.level = new ClientLevel();
        CLIENT.tick();
        assertTrue(CoreFx.tape);
    }
}
