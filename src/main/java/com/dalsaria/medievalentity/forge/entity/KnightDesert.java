/*
 * Builds a Monster that targets players, villagers and iron golems and carries one item kind in
 * both hands. Spawning goes through m_6518_: the parent call finishes, then m_6851_ hands out the
 * items, adding four armour pieces when a configuration flag is on, and then m_21553_(true) runs.
 * m_8099_ puts look, attack, panic and stroll goals in f_21345_ and three target searches in
 * f_21346_. The inner AttackGoal counts m_8037_ calls from the reset in m_8056_ and uses that
 * count to switch the mob's m_21561_ flag, which m_8041_ clears.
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

/**
 * Monster whose hands, and its armour when the equipment setting is on, are set in m_6851_.
 * Targets come from the goals in m_8099_.
 */
public class KnightDesert extends Monster {

    public KnightDesert(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The answer comes only from m_33008_ with the level, position and random; the entity type and
     * spawn reason passed in do not affect it.
     */
    public static boolean canSpawn(EntityType<? extends KnightDesert> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, Random random) {
        return m_33008_(serverLevelAccessor, pos, random);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData entityData, @Nullable CompoundTag entityNbt) {
        entityData = super.m_6518_(world, difficulty, spawnReason, entityData, entityNbt);
        // Equipment is set after the parent call has finished.
        this.m_6851_(difficulty);
        // Called with a fixed true after equipping, on every spawn regardless of difficulty or
        // spawn reason.
        this.m_21553_(true);
        return entityData;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new KnightDesert.AttackGoal(this, 1.0D, false));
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
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // Each hand gets its own new ItemStack of the same item, so the two stacks are independent
        // of each other.
        this.m_8061_(EquipmentSlot.OFFHAND , new ItemStack(Items.f_42383_));
        // Armour is added only when the medievalentity flag reads true at this moment; otherwise
        // the four armour slots keep whatever super.m_6851_ left in them.
        if (Configuration.get("medievalentity").getBoolOrDefault(Main.ENABLED_EQUIPEMENT)){
            m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
            m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
            m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
            m_8061_(EquipmentSlot.CHEST,new ItemStack(Items.f_42465_));
        }
    }

    public class AttackGoal extends MeleeAttackGoal {
        private final KnightDesert knight;
        /**
         * Counts m_8037_ calls in the current run; m_8056_ puts it back to 0, so the first call
         * makes it 1 and the fifth makes it 5.
         */
        private int raiseArmTicks;

        public AttackGoal(KnightDesert knight, double speedModifier, boolean followingTargetEvenIfNotSeen) {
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
            // Clears the flag when the goal stops, because the last m_8037_ call may have left it
            // true.
            this.knight.m_21561_(false);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            ++this.raiseArmTicks;
            // The flag goes on only from the fifth call, and only while m_25565_() is below half
            // of m_25566_(); with 30 from m_25566_(), a value of 14 passes and 15 does not.
            if (this.raiseArmTicks >= 5 && this.m_25565_() < this.m_25566_() / 2) {
                this.knight.m_21561_(true);
            } else {
                this.knight.m_21561_(false);
            }

        }
    }
}
