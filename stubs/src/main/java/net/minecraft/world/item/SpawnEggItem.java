// Stand-in for Minecraft's SpawnEggItem (with Forge 40's patch: a null type stays out of the by-type map).
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<? extends Mob>, SpawnEggItem> f_43201_ = new IdentityHashMap<>();
    private final int backgroundColor;
    private final int highlightColor;
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        if (defaultType != null) {
            f_43201_.put(defaultType, this);
        }
    }

    public int m_43211_(int tintIndex) {
        return tintIndex == 0 ? backgroundColor : highlightColor;
    }

    public static SpawnEggItem m_43213_(EntityType<?> type) {
        return f_43201_.get(type);
    }

    public EntityType<?> m_43228_(CompoundTag tag) {
        // The tag is ignored here; Minecraft returns the type named by the tag's EntityTag id when
        // it has one.
        return defaultType;
    }

    /** Using the egg on a block: the egg's type is spawned there and finalized as SPAWN_EGG. */
    public Entity use(Level level, BlockPos pos) {
        Entity entity = m_43228_(null).create(level);
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        if (entity instanceof Mob mob) {
            mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
        }
        level.addFreshEntity(entity);
        return entity;
    }
}
