// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    /**
     * Priority is ignored here; Minecraft orders goals by it.
     */
    public void addGoal(int priority, Goal g) { goals.add(g); }
}
