// Stand-in.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    /**
     * Always true without moving, unlike Minecraft.
     */
    public boolean moveTo(double x, double y, double z, double speed) { return true; }
}
