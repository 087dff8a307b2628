package com.example.examplemod.compat.impl;

import com.example.examplemod.ReturnByDeath;
import com.example.examplemod.compat.IStorageSnapshot;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;

/**
 * Companion mod: <b>Create Nuclear</b>.
 *
 * <p>Create Nuclear marks irradiated chunks in {@code PersistentIrradiatedZones}. The snapshot records
 * which chunks around the player are irradiated; on restore, chunks irradiated <b>after</b> the snapshot
 * get {@code BiomeIrradiationService.restoreArea(...)} called on them and are removed from the zones.
 *
 * <p>Both classes are accessed only by reflection, so nothing here is required at compile time or when
 * the mod is absent.
 */
public class CreateNuclearSnapshot implements IStorageSnapshot {

    private static final String ZONES = "net.nuclearteam.createnuclear.infrastructure.worldgen.biome.PersistentIrradiatedZones";
    private static final String SERVICE = "net.nuclearteam.createnuclear.infrastructure.worldgen.biome.BiomeIrradiationService";

    private static Boolean present;

    @Override public String name() { return "CreateNuclear"; }

    @Override
    public boolean isApplicable(ServerPlayer p) {
        // Cached for the whole process: the first check decides, and a false result is never
        // retried. Throwable is caught so that linkage errors, not just ClassNotFoundException,
        // count as absent.
        if (present == null) {
            try {
                Class.forName(ZONES);
                Class.forName(SERVICE);
                present = true;
            } catch (Throwable t) {
                present = false;
            }
        }
        return present;
    }

    @Override
    public CompoundTag capture(ServerPlayer p) {
        CompoundTag tag = new CompoundTag();
        try {
            ListTag list = new ListTag();
            for (ChunkPos cp : irradiatedChunksNear(p)) {
                list.add(LongTag.valueOf(cp.toLong()));
            }
            // The list is stored only after the whole scan succeeds, so a failed capture leaves no
            // "irradiated" key and restore then does nothing.
            tag.put("irradiated", list);
            tag.putString("dim", p.level().dimension().location().toString());
        } catch (Throwable t) {
            ReturnByDeath.LOGGER.warn("[RBD] Create Nuclear: could not capture irradiated zones: {}", t.toString());
        }
        return tag;
    }

    @Override
    public void restore(ServerPlayer p, CompoundTag tag) {
        if (tag == null || !tag.contains("irradiated")) return;
        try {
            Set<Long> before = new HashSet<>();
            // If the stored list holds another tag type, this yields an empty list, so every chunk
            // irradiated now counts as new.
            ListTag list = tag.getList("irradiated", Tag.TAG_LONG);
            for (int i = 0; i < list.size(); i++) before.add(((LongTag) list.get(i)).getAsLong());

            // Chunks irradiated since the snapshot: restore their area and remove them from the zones.
            ServerLevel level = p.serverLevel();
            Class<?> zonesClass = Class.forName(ZONES);
            Object zones = zonesClass.getMethod("get", ServerLevel.class).invoke(null, level);
            Method removeChunk = zones.getClass().getMethod("removeChunk", ChunkPos.class);
            Class<?> svcClass = Class.forName(SERVICE);
            Method restoreArea = svcClass.getMethod("restoreArea", ServerLevel.class, BlockPos.class);

            // The window is taken around the player's position at restore time, so only chunks
            // within 16 of it are compared. The loop runs over a separate set, so removing chunks
            // from the zones during it is fine.
            for (ChunkPos cp : irradiatedChunksNear(p)) {
                if (before.contains(cp.toLong())) continue; // already irradiated at snapshot time
                // The height is the level's sea level, not the player's Y.
                BlockPos centre = new BlockPos(cp.getMiddleBlockX(), level.getSeaLevel(), cp.getMiddleBlockZ());
                // Each chunk is restored before it is dropped from the zones. A failure stops the
                // loop, and chunks already handled stay restored.
                restoreArea.invoke(null, level, centre);
                removeChunk.invoke(zones, cp);
            }
        } catch (Throwable t) {
            ReturnByDeath.LOGGER.warn("[RBD] Create Nuclear: could not restore irradiated zones: {}", t.toString());
        }
    }

    /**
     * Irradiated chunks in a {@code (2r+1)x(2r+1)} window around the player (r=16 -> 33x33 = 1089),
     * checked via the zones' {@code containsChunk}.
     */
    private static Set<ChunkPos> irradiatedChunksNear(ServerPlayer p) throws Exception {
        Set<ChunkPos> out = new HashSet<>();
        ServerLevel level = p.serverLevel();
        Class<?> zonesClass = Class.forName(ZONES);
        Object zones = zonesClass.getMethod("get", ServerLevel.class).invoke(null, level);
        Method containsChunk = zones.getClass().getMethod("containsChunk", ChunkPos.class);
        ChunkPos centre = p.chunkPosition();
        int r = 16;
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                ChunkPos cp = new ChunkPos(centre.x + dx, centre.z + dz);
                if ((boolean) containsChunk.invoke(zones, cp)) out.add(cp);
            }
        }
        return out;
    }
}
