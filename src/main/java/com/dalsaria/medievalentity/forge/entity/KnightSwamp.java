/*
 * Defines a hostile humanoid mob built on Monster. Its spawn check passes only the level, position
 * and random to Monster.m_33008_. When m_6518_ runs, m_6851_ gives the knight fixed hand items,
 * and it also fills all four armor slots if the medievalentity configuration flag
 * Main.ENABLED_EQUIPEMENT is on. m_8099_ registers look, stroll, panic and melee goals, plus
 * targeting for players, villagers and iron golems. The inner AttackGoal wraps MeleeAttackGoal and
 * sets the knight's m_21561_ flag from a tick counter.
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

public class KnightSwamp extends Monster {
    public KnightSwamp(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static boolean canSpawn(EntityType<? extends KnightSwamp> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, Random random) {
        // Only the level, position and random reach Monster.m_33008_; the entity type and spawn
        // type are ignored.
        return Monster.m_33008_(serverLevelAccessor, pos, random);
    }

    /**
     * Returns exactly what the parent returned, so any group data passed in or built by Monster
     * flows back unchanged. m_21553_(true) is applied only after equipment is chosen.
     */
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData entityData, @Nullable CompoundTag entityNbt) {
        entityData = super.m_6518_(world, difficulty, spawnReason, entityData, entityNbt);
        // Equipping runs after the parent call.
        this.m_6851_(difficulty);
        this.m_21553_(true);
        return entityData;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Look, stroll, panic and AttackGoal entries go to f_21345_. The three
        // NearestAttackableTargetGoal entries go to f_21346_, with Player at 2 and villagers and
        // golems at 3.
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new KnightSwamp.AttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(3, new PanicGoal(this, 1.25));
        // The boolean is NearestAttackableTargetGoal's must-see flag. It is true for players and
        // golems and false for villagers, so a villager can be chosen without line of sight.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
    }


    /**
     * Starts from Monster's m_33035_ builder and overrides only Attributes.f_22279_, setting it to
     * 0.25.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return m_33035_().m_22268_(Attributes.f_22279_, 0.25);
    }


    /**
     * Non-static, so each instance also holds an enclosing KnightSwamp, yet every call goes to the
     * knight passed in.
     */
    public class AttackGoal extends MeleeAttackGoal {

        private final KnightSwamp knight;
        /**
         * Counts m_8037_ calls since the last m_8056_. Nothing else resets it, so once it reaches
         * 5 it stays past the threshold until the goal restarts.
         */
        private int raiseArmTicks;

        public AttackGoal(KnightSwamp knight, double speedModifier, boolean followingTargetEvenIfNotSeen) {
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
            // Clears the flag here so that it is not left true after m_8041_.
            knight.m_21561_(false);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            ++this.raiseArmTicks;
            // For example, with m_25566_() at 20, the flag goes true only from the fifth call on
            // and only while m_25565_() is below 10. Any other call sets it false again.
            if (this.raiseArmTicks >= 5 && this.m_25565_() < this.m_25566_() / 2) {
                this.knight.m_21561_(true);
            } else {
                this.knight.m_21561_(false);
            }

        }
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);
        // The hand stacks are set after super, so they replace whatever the parent chose for those
        // slots.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        // The configuration is read on each call. A changed setting affects only knights equipped
        // afterwards, and with it off the armor slots keep the parent's result.
        if (Configuration.get("medievalentity").getBoolOrDefault(Main.ENABLED_EQUIPEMENT)) {
            this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
            this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
            this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
            this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
        }
    }

}
