// Stand-in for Minecraft's GoalSelector: each tick stops goals that can't go on, starts usable ones, ticks the running.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return availableGoals;
    }

    /**
     * Priority is ignored, so all usable goals run together; in Minecraft, goals that share a
     * control flag compete by priority.
     */
    public void tick() {
        for (WrappedGoal wrapped : availableGoals) {
            if (running.contains(wrapped.goal()) && !wrapped.goal().canContinueToUse()) {
                running.remove(wrapped.goal());
                wrapped.goal().m_8041_();
            }
        }
        for (WrappedGoal wrapped : availableGoals) {
            if (!running.contains(wrapped.goal()) && wrapped.goal().canUse()) {
                running.add(wrapped.goal());
                wrapped.goal().m_8056_();
            }
        }
        for (WrappedGoal wrapped : availableGoals) {
            if (running.contains(wrapped.goal())) {
                wrapped.goal().m_8037_();
            }
        }
    }
}
