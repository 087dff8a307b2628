// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public boolean requiresUpdateEveryTick() { return false; }
    public void tick() {}
    /**
     * Flags are discarded here, unlike Minecraft.
     */
    public void setFlags(EnumSet<Flag> f) {}
    public enum Flag { MOVE }
}
