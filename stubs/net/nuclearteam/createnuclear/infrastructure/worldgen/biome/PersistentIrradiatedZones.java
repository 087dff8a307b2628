// Stand-in for Create Nuclear's PersistentIrradiatedZones.
package net.nuclearteam.createnuclear.infrastructure.worldgen.biome;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

public class PersistentIrradiatedZones {
    private static final Map<ServerLevel, PersistentIrradiatedZones> BY_LEVEL = new WeakHashMap<>();
    private final Set<Long> chunks = new HashSet<>();
    public static PersistentIrradiatedZones get(ServerLevel level) { return BY_LEVEL.computeIfAbsent(level, l -> new PersistentIrradiatedZones()); }
    public void addChunk(ChunkPos c) { chunks.add(c.toLong()); }
    public boolean containsChunk(ChunkPos c) { return chunks.contains(c.toLong()); }
    public void removeChunk(ChunkPos c) { chunks.remove(c.toLong()); }
}
