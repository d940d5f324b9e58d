// Stand-in for Minecraft's Monster: its attributes and its spawn rules.
package net.minecraft.world.entity.monster;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_33035_() {
        return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).m_22268_(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.f_22279_).add(Attributes.ATTACK_DAMAGE);
    }

    public static boolean m_33008_(ServerLevelAccessor level, BlockPos pos, Random random) {
        // One light value for the whole level stands in for the light at pos, and Minecraft's
        // sky-light and thunder checks are absent.
        return level.getLevel().light <= random.nextInt(8);
    }

    public static boolean m_33017_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        return !level.getLevel().peaceful && m_33008_(level, pos, random);
    }
}
