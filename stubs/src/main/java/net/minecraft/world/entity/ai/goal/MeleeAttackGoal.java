// Stand-in for Minecraft's MeleeAttackGoal: runs while the mob has a target and hits it each time the countdown is out.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        return mob.getTarget() != null;
    }

    @Override
    public void m_8056_() {
        mob.m_21561_(true);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        mob.m_21561_(false);
    }

    @Override
    public void m_8037_() {
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (mob.getTarget() != null && ticksUntilNextAttack <= 0) {
            // The hit itself (swing, damage) is not played by the stand-in; the cooldown starts again.
            ticksUntilNextAttack = 20;
        }
    }

    protected int m_25565_() {
        return ticksUntilNextAttack;
    }

    protected int m_25566_() {
        return 20;
    }
}
