// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    protected Mob(EntityType<? extends Mob> t, Level l) { super(t, l); }
    public PathNavigation getNavigation() { return navigation; }
    /**
     * Always null here; Minecraft returns the current target.
     */
    public LivingEntity getTarget() { return null; }
}
