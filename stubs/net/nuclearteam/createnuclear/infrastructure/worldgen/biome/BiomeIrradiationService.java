// Stand-in for Create Nuclear's BiomeIrradiationService.
package net.nuclearteam.createnuclear.infrastructure.worldgen.biome;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

public class BiomeIrradiationService {
    public static final Set<Long> RESTORED = new HashSet<>();
    public static void restoreArea(ServerLevel level, BlockPos centre) { RESTORED.add(new ChunkPos(centre).toLong()); }
}
