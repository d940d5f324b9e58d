/*
 * Checks how all five knight types are set up for combat. Each knight comes from knights() as a
 * fresh Mob in its own new Level, after Game.get() has been called. One test runs twenty rounds of
 * Game.fight against a player, then one AI step after the player is gone. The other lists the
 * goals in both selectors together with their priorities.
 */
package com.dalsaria.medievalentity.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import standin.Game;

class FightTest {
    private static List<Mob> knights() throws Exception {
        // Called only for its effect; the returned Game is not used here.
        Game.get();
        return Stream.of(ModEntityTypes.KNIGHT_SWAMP, ModEntityTypes.KNIGHT_DESERT, ModEntityTypes.KNIGHT_HILLS,
                ModEntityTypes.KNIGHT_MOUNTAIN, ModEntityTypes.KNIGHT_FOREST).map(type -> (Mob) type.get().create(new Level())).toList();
    }

    @Test
    void aKnightTargetsANearbyPlayerAndRaisesItsArmsWhileTheCountdownIsUnderHalf() throws Exception {
        // Eleven false entries followed by nine true ones, twenty in all, matching the 20 passed
        // to Game.fight; the whole list is compared, so its length has to match as well.
        List<Boolean> expected = Stream.of(Collections.nCopies(11, false), Collections.nCopies(9, true)).flatMap(List::stream).toList();
        for (Mob knight : knights()) {
            Player player = new Player(knight.level);
            assertEquals(expected, Game.fight(knight, player, 20));
            assertSame(player, knight.getTarget());

            // After the player leaves the level's entity list, one m_8119_ call ticks f_21346_ and
            // then f_21345_, and by then the knight must have dropped both its target and its
            // aggressive flag.
            knight.level.entities.remove(player);
            knight.m_8119_();
            assertNull(knight.getTarget());
            assertFalse(knight.isAggressive());
        }
    }

    /**
     * A target goal shows the class it hunts, and any other goal shows its own class. The strings
     * are sorted, so registration order does not matter and equal priorities fall into name order,
     * e.g. "8 LookAtPlayerGoal" before "8 RandomLookAroundGoal". This is a string sort, so a
     * priority of 10 would sort before 2.
     */
    private static List<String> goals(GoalSelector selector) {
        return selector.getAvailableGoals().stream().map(wrapped -> wrapped.priority() + " " + (wrapped.goal() instanceof NearestAttackableTargetGoal<?> target
                ? target.targetType.getSimpleName() : wrapped.goal().getClass().getSimpleName())).sorted().toList();
    }

    @Test
    void goalsAndTargetGoalsSitAtTheirPriorities() throws Exception {
        for (Mob knight : knights()) {
            assertEquals(List.of("2 AttackGoal", "3 PanicGoal", "7 WaterAvoidingRandomStrollGoal", "8 LookAtPlayerGoal", "8 RandomLookAroundGoal"),
                    goals(knight.f_21345_));
            // The expected names come from getSimpleName, the same way goals() prints the
            // targetType of each NearestAttackableTargetGoal.
            assertEquals(List.of("2 " + Player.class.getSimpleName(), "3 " + AbstractVillager.class.getSimpleName(), "3 " + IronGolem.class.getSimpleName()),
                    goals(knight.f_21346_));
        }
    }
}
