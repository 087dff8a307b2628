// Stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;

public class PathNavigation {
    private BlockPos target;
    public boolean moveTo(double x, double y, double z, double speed) { target = BlockPos.containing(x, y, z); return true; }
    public BlockPos getTargetPos() { return target; }
}
