package com.example.examplemod.compat;

import com.example.examplemod.ReturnByDeath;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Compatibility: <b>RagdollifiedPR</b>.
 *
 * <p>RagdollifiedPR resets a player's downed state in {@code DownedManager.onRespawn(PlayerRespawnEvent)}.
 * After a rewind, {@link #afterRewind} calls that handler reflectively with a synthetic respawn event so
 * the downed state is cleared.
 *
 * <p>When the mod is absent, {@link #afterRewind} is a silent no-op.
 */
public final class RagdollifiedPRCompat {

    private static final boolean ACTIVE = ModList.get() != null && ModList.get().isLoaded("ragdollifiedpr");

    private RagdollifiedPRCompat() {}

    /**
     * The rewind just restored the player: have RagdollifiedPR reset their downed state.
     */
    public static void afterRewind(ServerPlayer player) {
        if (!ACTIVE) return;
        try {
            Class<?> mgr = Class.forName("com.raiiiden.ragdollifiedpr.DownedManager");
            var onRespawn = mgr.getMethod("onRespawn", PlayerEvent.PlayerRespawnEvent.class);
            onRespawn.invoke(null, new PlayerEvent.PlayerRespawnEvent(player, false));
        } catch (Throwable t) {
            ReturnByDeath.LOGGER.warn(
                    "[RBD] Ragdollified PR: could not reset {}'s downed state after the rewind.",
                    player.getGameProfile().getName(), t);
        }
    }
}
