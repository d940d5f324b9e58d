// Stand-in for Minecraft's WrappedGoal: a goal with the priority it was added at.
package net.minecraft.world.entity.ai.goal;

public record WrappedGoal(int priority, Goal goal) {
}
