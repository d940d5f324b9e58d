/*
 * Sets up a Monster with the same spawn flow and goals as the other knight mobs but with its own
 * item set. m_6518_ lets the parent finish, then m_6851_ fills both hands and, when the
 * medievalentity flag is on, the four armour slots, and then m_21553_(true) runs. m_8099_ splits
 * goals between f_21345_ for moving, looking and melee and f_21346_ for choosing Player,
 * AbstractVillager or IronGolem targets. AttackGoal shares the mob and a call counter across
 * m_8056_, m_8037_ and m_8041_.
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

public class KnightForest extends Monster {

    public KnightForest(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static boolean canSpawn(EntityType<? extends KnightForest> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, Random random) {
        return m_33008_(serverLevelAccessor, pos, random);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData entityData, @Nullable CompoundTag entityNbt) {
        // The SpawnGroupData from the parent is what this method returns, null included, after the
        // equipment steps below have run.
        entityData = super.m_6518_(world, difficulty, spawnReason, entityData, entityNbt);
        this.m_6851_(difficulty);
        this.m_21553_(true);
        return entityData;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Each goal is added with an int: both look goals share 8, and the AttackGoal runs at
        // speed modifier 1.0 and does not follow a target it cannot see, against 1.25 for
        // PanicGoal.
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new KnightForest.AttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(3, new PanicGoal(this, 1.25D));

        // Only f_21346_ gets target searches; the Player and IronGolem searches pass true for the
        // NearestAttackableTargetGoal flag and the AbstractVillager search passes false, and
        // Player alone has int 2.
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
        // Mainhand and offhand each get their own new stack of one item, replacing whatever the
        // earlier super.m_6851_ call chose.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
        this.m_8061_(EquipmentSlot.OFFHAND , new ItemStack(Items.f_42386_));
        // With the flag off, only the hands change, and the armour slots keep what the parent
        // left.
        if (Configuration.get("medievalentity").getBoolOrDefault(Main.ENABLED_EQUIPEMENT)){
            m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
            m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
            m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
            m_8061_(EquipmentSlot.CHEST,new ItemStack(Items.f_42408_));
        }
    }

    public class AttackGoal extends MeleeAttackGoal {
        /**
         * The KnightForest that m_8099_ passes in, which is the outer instance; its m_21561_ flag
         * is the one this goal switches.
         */
        private final KnightForest knight;
        private int raiseArmTicks;

        public AttackGoal(KnightForest knight, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(knight, speedModifier, followingTargetEvenIfNotSeen);
            this.knight = knight;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // Zeroing on each start means the first four m_8037_ calls of every run leave the flag
            // false.
            this.raiseArmTicks = 0;
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            this.knight.m_21561_(false);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            ++this.raiseArmTicks;
            if (this.raiseArmTicks >= 5 && this.m_25565_() < this.m_25566_() / 2) {
                this.knight.m_21561_(true);
            } else {
                // Written on every call, so the flag drops as soon as either condition stops
                // holding instead of staying on.
                this.knight.m_21561_(false);
            }

        }
    }
}
