/*
 * Undoes player deaths by restoring a per-player checkpoint made of the player's saved NBT, its
 * level and any snapshot storage. Login and ordinary respawns take a checkpoint. A death that wins
 * the game-rule roll is cancelled, the player is left on 1 health and a 40-tick countdown starts,
 * while a payload tells the client to show a fall or blackout effect. Each server post-tick counts
 * down pending rewinds and, when enabled, the automatic-checkpoint timer. When the rewind
 * countdown reaches zero, the player is reloaded and moved back, and WorldEcho, ragdoll
 * compatibility and the client are informed. All three maps are static and keyed by player UUID,
 * so every player on the server shares them.
 */
package com.example.examplemod;

import static com.example.examplemod.ModGameRules.*;

import com.example.examplemod.compat.IStorageSnapshot;
import com.example.examplemod.compat.RagdollifiedPRCompat;
import com.example.examplemod.compat.impl.CreateNuclearSnapshot;
import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/** A death, by chance, sends the player back to its checkpoint 40 ticks later. */
@EventBusSubscriber(modid = "returnbydeath")
public final class Rewind {
    /**
     * Each provider is captured only when applicable to the player and is filed under its own name
     * in the checkpoint storage.
     */
    private static final List<IStorageSnapshot> SNAPSHOTS = List.of(new CreateNuclearSnapshot());

    /**
     * player holds the output of saveWithoutId, level is the player's level at checkpoint time,
     * and storage maps snapshot names to captured tags.
     */
    private record Checkpoint(CompoundTag player, ServerLevel level, CompoundTag storage) {
    }

    /**
     * checkpoints holds the latest checkpoint per player, and each new one replaces the last.
     */
    private static final Map<UUID, Checkpoint> checkpoints = new HashMap<>();
    /**
     * rewindIn holds ticks left before a pending rewind; while a player has an entry, it counts as
     * mid-rewind.
     */
    private static final Map<UUID, Integer> rewindIn = new HashMap<>();
    /**
     * autoIn holds ticks left until the next automatic checkpoint; a fresh value is drawn at every
     * checkpoint.
     */
    private static final Map<UUID, Integer> autoIn = new HashMap<>();

    public record Payload(int action) implements CustomPacketPayload {
        /**
         * These are the only action values sent: the two death effects and the closing rewind
         * signal.
         */
        public static final int BLACK_OUT = 0, FALL = 1, REWIND = 2;
        public static final Type<Payload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("returnbydeath", "rewind"));
        public static final StreamCodec<ByteBuf, Payload> STREAM_CODEC = ByteBufCodecs.VAR_INT.map(Payload::new, Payload::action);

        @Override
        public Type<Payload> type() {
            return TYPE;
        }
    }

    static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Version "1", server to client only; the client side hands every payload to
        // ReturnByDeathClient.handle.
        event.registrar("1").playToClient(Payload.TYPE, Payload.STREAM_CODEC, (payload, context) -> ReturnByDeathClient.handle(payload));
    }

    private static void checkpoint(ServerPlayer player) {
        CompoundTag storage = new CompoundTag();
        for (IStorageSnapshot snapshot : SNAPSHOTS)
            if (snapshot.isApplicable(player))
                storage.put(snapshot.name(), snapshot.capture(player));
        checkpoints.put(player.getUUID(), new Checkpoint(player.saveWithoutId(new CompoundTag()), player.serverLevel(), storage));
        GameRules rules = player.getServer().getGameRules();
        int min = rules.getInt(RBD_MIN_TIME);
        // The countdown is drawn inclusively from min to max. With min 20 and max 40 it is 20..40;
        // with max below min, Math.max collapses the range, so min 30 and max 10 always give 30.
        autoIn.put(player.getUUID(), player.getRandom().nextIntBetweenInclusive(min, Math.max(min, rules.getInt(RBD_MAX_TIME))));
        // WorldEcho is told of every checkpoint, including the automatic ones and those at login
        // and respawn.
        WorldEcho.onCheckpoint(player.getServer());
        if (rules.getBoolean(RBD_SHOW_MSG))
            player.sendSystemMessage(Component.literal("Checkpoint set."));
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // A login during a pending rewind keeps the old checkpoint, so the rewind still returns
        // the player to where it was taken.
        if (!rewindIn.containsKey(event.getEntity().getUUID()))
            checkpoint((ServerPlayer) event.getEntity());
    }

    // A rewound death is cancelled: a respawn follows a death that was not rewound.
    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // A respawn after leaving the End keeps the existing checkpoint instead of taking a new
        // one.
        if (!event.isEndConquered())
            checkpoint((ServerPlayer) event.getEntity());
    }

    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        // Non-players and players without a checkpoint die normally, since there is nothing to
        // restore.
        if (!(event.getEntity() instanceof ServerPlayer player) || !checkpoints.containsKey(player.getUUID()))
            return;
        // A second death during the countdown is still cancelled, but it neither re-rolls nor
        // restarts the countdown.
        if (!rewindIn.containsKey(player.getUUID())) {
            // nextInt(100) yields 0..99, so a chance of 30 rewinds on rolls 0..29 (30%). A chance
            // of 0 never rewinds, and 100 or more always does.
            if (player.getRandom().nextInt(100) >= player.getServer().getGameRules().getInt(RBD_REWIND_CHANCE))
                return;
            rewindIn.put(player.getUUID(), 40);
            // Only a damage source whose message id is exactly "fall" selects the fall effect;
            // every other cause gets the blackout.
            boolean fall = "fall".equals(event.getSource().getMsgId());
            PacketDistributor.sendToPlayer(player, new Payload(fall ? Payload.FALL : Payload.BLACK_OUT));
        }
        event.setCanceled(true);
        // Cancelling keeps the player alive, and health 1 lifts it off zero for the 40-tick wait.
        player.setHealth(1.0F);
    }

    @SubscribeEvent
    public static void onTick(ServerTickEvent.Post event) {
        // The rule is read once per tick and applies to every player that tick.
        boolean auto = event.getServer().getGameRules().getBoolean(RBD_AUTO_CHECKPOINT);
        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            UUID id = player.getUUID();
            if (rewindIn.containsKey(id)) {
                // merge adds -1 and returns the new value, so a countdown of 40 reaches 0 on the
                // 40th post-tick. The entry is removed before the rewind, so any later death rolls
                // afresh.
                if (rewindIn.merge(id, -1, Integer::sum) <= 0) {
                    rewindIn.remove(id);
                    rewind(player);
                }
            } else if (auto && autoIn.merge(id, -1, Integer::sum) <= 0) {
                checkpoint(player);
            }
        }
    }

    private static void rewind(ServerPlayer player) {
        // rewindIn is only filled after the checkpoint check in onDeath, so a checkpoint is
        // present here.
        Checkpoint checkpoint = checkpoints.get(player.getUUID());
        player.load(checkpoint.player());
        // This keeps the coordinates and rotation that load just restored and moves the player
        // into the saved level.
        player.teleportTo(checkpoint.level(), player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
        // Only snapshots actually captured at checkpoint time are restored, so one that was not
        // applicable then is skipped now.
        for (IStorageSnapshot snapshot : SNAPSHOTS)
            if (checkpoint.storage().contains(snapshot.name()))
                snapshot.restore(player, checkpoint.storage().getCompound(snapshot.name()));
        WorldEcho.onRewind(player.getServer());
        RagdollifiedPRCompat.afterRewind(player);
        // The client is told last, after all server-side state is back.
        PacketDistributor.sendToPlayer(player, new Payload(Payload.REWIND));
    }
}
