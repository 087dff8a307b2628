// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public class BlockState {
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {}
}
