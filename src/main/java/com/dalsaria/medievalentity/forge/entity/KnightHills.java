/*
 * Builds a Monster that carries one item in its main hand only and fills the four armour slots
 * when the medievalentity configuration flag is on; its items are the ones KnightDesert uses.
 * Spawn setup runs in m_6518_ after the parent call, and m_8099_ registers the same goals with the
 * same ints as the other knights. AttackGoal's counter, reset by m_8056_ and advanced by m_8037_,
 * decides when m_21561_ is switched on.
 */
package com.dalsaria.medievalentity.forge.entity;

import javax.annotation.Nullable;

import com.command_block.libraryferret.conf.Configuration;
import com.dalsaria.medievalentity.forge.Main;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import java.util.Random;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class KnightHills extends Monster {

    public KnightHills(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }
    public static boolean canSpawn(EntityType<? extends KnightHills> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, Random random) {
        return m_33008_(serverLevelAccessor, pos, random);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData entityData, @Nullable CompoundTag entityNbt) {
        entityData = super.m_6518_(world, difficulty, spawnReason, entityData, entityNbt);
        this.m_6851_(difficulty);
        // Runs after m_6851_, whatever the spawn reason or difficulty.
        this.m_21553_(true);
        return entityData;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new AttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(3, new PanicGoal(this, 1.25D));

        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // m_33035_ supplies the Monster base builder, and m_22268_ then sets Attributes.f_22279_
        // to 0.25, a value all four knight classes share.
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);
        // Only the main hand is set, so OFFHAND keeps whatever super.m_6851_ put there, unlike in
        // KnightDesert and KnightForest.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // The flag is read each time m_6851_ runs and is not stored on the mob.
        if (Configuration.get("medievalentity").getBoolOrDefault(Main.ENABLED_EQUIPEMENT)){
            m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
            m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
            m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
            m_8061_(EquipmentSlot.CHEST,new ItemStack(Items.f_42465_));
        }
    }

    /**
     * An inner class, so besides its knight field each instance also holds the enclosing
     * KnightHills; m_8099_ passes that same instance as knight.
     */
    public class AttackGoal extends MeleeAttackGoal {
        private final KnightHills knight;
        private int raiseArmTicks;

        public AttackGoal(KnightHills knight, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(knight, speedModifier, followingTargetEvenIfNotSeen);
            this.knight = knight;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.raiseArmTicks = 0;
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            // Without this the flag could stay true after the goal stops, since m_8037_ only
            // rewrites it while the goal runs.
            this.knight.m_21561_(false);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            ++this.raiseArmTicks;
            // Example: with m_25566_() at 20 and m_25565_() at 12, the first test passes from the
            // fifth call on, but 12 is not below 10, so the flag stays false until m_25565_()
            // drops under 10.
            if (this.raiseArmTicks >= 5 && this.m_25565_() < this.m_25566_() / 2) {
                this.knight.m_21561_(true);
            } else {
                this.knight.m_21561_(false);
            }

        }
    }
}
