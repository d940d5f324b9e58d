// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of its class in the level.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    public final Class<T> targetType;
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    @Override
    public boolean canUse() {
        // Distance and mustSee are ignored here; Minecraft searches only within follow range and,
        // when asked, checks line of sight.
        target = mob.level.entities.stream().filter(e -> e != mob && targetType.isInstance(e))
                .min(Comparator.comparingDouble(mob::distanceToSqr)).map(LivingEntity.class::cast).orElse(null);
        return target != null;
    }

    @Override
    public boolean canContinueToUse() {
        return mob.getTarget() != null && mob.level.entities.contains(mob.getTarget());
    }

    @Override
    public void m_8056_() {
        mob.setTarget(target);
    }

    @Override
    public void m_8041_() {
        mob.setTarget(null);
    }
}
