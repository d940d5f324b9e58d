/*
 * Checks, for all five knight types, the default attributes and the spawn placement each one has
 * registered, and that the desert egg puts a KnightDesert into the level it is used on. load()
 * runs once before any test: it calls Game.get() and then fills the shared knights list from the
 * registry objects.
 */
package com.dalsaria.medievalentity.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalsaria.medievalentity.forge.entity.KnightDesert;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import standin.Game;

class SpawnRulesTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static List<EntityType<?>> knights;

    @BeforeAll
    static void load() throws Exception {
        Game.get();
        knights = List.of(ModEntityTypes.KNIGHT_SWAMP.get(), ModEntityTypes.KNIGHT_DESERT.get(), ModEntityTypes.KNIGHT_HILLS.get(),
                ModEntityTypes.KNIGHT_MOUNTAIN.get(), ModEntityTypes.KNIGHT_FOREST.get());
    }

    @Test
    void everyKnightHasMonsterAttributesWithItsOwnSpeed() {
        for (EntityType<?> knight : knights) {
            AttributeSupplier attributes = DefaultAttributes.getSupplier(knight);
            // assertEquals on doubles compares exactly, so every knight must report precisely 0.25
            // and 2.0.
            assertEquals(0.25, attributes.getValue(Attributes.f_22279_));
            assertEquals(2.0, attributes.getValue(Attributes.ATTACK_DAMAGE));
        }
    }

    @Test
    void everyKnightSpawnsOnGroundInTheDarkButNeverInAPeacefulLevel() {
        // Only the peaceful flag differs from the plain new Level used for the passing check.
        Level peaceful = new Level();
        peaceful.peaceful = true;
        for (EntityType<?> knight : knights) {
            SpawnPlacements.Data placement = SpawnPlacements.get(knight);
            assertEquals(SpawnPlacements.Type.ON_GROUND, placement.placement());
            assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
            // SpawnPlacements.checkSpawnRules returns true when a type has no data at all, so this
            // check only proves the predicate because the placement asserts above have already
            // passed.
            assertTrue(SpawnPlacements.checkSpawnRules(knight, new Level(), MobSpawnType.NATURAL, POS, new Random()));
            assertFalse(SpawnPlacements.checkSpawnRules(knight, peaceful, MobSpawnType.NATURAL, POS, new Random()));
        }
    }

    @Test
    void theDesertEggPutsADesertKnightIntoTheLevel() {
        Level level = new Level();
        // The returned value is ignored; the knight is expected as the first entry of the level's
        // entities list.
        ModItems.KNIGHT_DESERT_EGG.get().use(level, POS);
        assertInstanceOf(KnightDesert.class, level.entities.get(0));
        // Also checks the type, since the instance check alone would accept a KnightDesert
        // subclass made from another type.
        assertEquals(ModEntityTypes.KNIGHT_DESERT.get(), level.entities.get(0).getType());
    }
}
