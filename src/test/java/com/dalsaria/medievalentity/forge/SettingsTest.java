/*
 * Spawns knights and loads biomes, with a properties file written under the working directory
 * before a test and deleted after each one. equipment() uses an egg to spawn one knight and reads
 * its six slots in order. monsters() lists the MONSTER spawners of a biome loaded through Game.
 * With no file, or where a value is not a number, the defaults apply.
 */
package com.dalsaria.medievalentity.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import standin.Game;

/** Equipment at spawn and natural spawns, both read from config/medievalentity.properties. */
class SettingsTest {
    /**
     * This path is relative, so it resolves against the working directory; Configuration.get reads
     * the same relative config/<name>.properties.
     */
    private static final Path SETTINGS = Path.of("config", "medievalentity.properties");

    /**
     * Deleting the file after each test keeps one test's settings out of the next; deleteIfExists
     * also lets this step pass after a test that wrote nothing.
     */
    @AfterEach
    void removeSettings() throws Exception {
        Files.deleteIfExists(SETTINGS);
    }

    private static void settings(String text) throws Exception {
        // createDirectories does nothing if config already exists, and writeString replaces any
        // earlier content.
        Files.createDirectories(SETTINGS.getParent());
        Files.writeString(SETTINGS, text);
    }

    /** What the knight from this egg has in MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD; null where empty. */
    private static List<Item> equipment(Supplier<ModSpawnEggItem> egg) throws Exception {
        Game.get();
        Mob knight = (Mob) egg.get().use(new Level(), new BlockPos(0, 64, 0));
        assertTrue(knight.canPickUpLoot());
        // EquipmentSlot.values() runs in declaration order, so the list lines up MAINHAND to HEAD;
        // an empty slot yields ItemStack.EMPTY, whose item() the tests expect to be null.
        return Arrays.stream(EquipmentSlot.values()).map(slot -> knight.getItemBySlot(slot).item()).toList();
    }

    @Test
    void withoutSettingsTheDesertKnightWearsChainmailAndHoldsTwoIronSwords() throws Exception {
        // No file is written, so defaults apply: both hands hold the same item and each armour
        // slot holds a different one.
        assertEquals(List.of(Items.f_42383_, Items.f_42383_, Items.f_42467_, Items.f_42466_, Items.f_42465_, Items.f_42464_),
                equipment(ModItems.KNIGHT_DESERT_EGG));
    }

    @Test
    void eachKnightHoldsItsOwnWeaponsAndWearsNoArmourWhenEquipmentIsOff() throws Exception {
        settings("enabled_equipement=false\n");
        // With equipment off, the hands still hold items; only the four armour slots turn null.
        assertEquals(Arrays.asList(Items.f_42425_, Items.f_42740_, null, null, null, null), equipment(ModItems.KNIGHT_SWAMP_EGG));
        assertEquals(Arrays.asList(Items.f_42386_, Items.f_42386_, null, null, null, null), equipment(ModItems.KNIGHT_FOREST_EGG));
        assertEquals(Arrays.asList(Items.f_42383_, null, null, null, null, null), equipment(ModItems.KNIGHT_HILLS_EGG));
        assertEquals(Arrays.asList(Items.f_42383_, null, null, null, null, null), equipment(ModItems.KNIGHT_MOUNTAIN_EGG));
        assertEquals(Arrays.asList(Items.f_42383_, Items.f_42383_, null, null, null, null), equipment(ModItems.KNIGHT_DESERT_EGG));
    }

    private static List<SpawnerData> monsters(String biome) throws Exception {
        return Game.get().loadBiome(biome).getSpawner(MobCategory.MONSTER);
    }

    @Test
    void eachOfTheFiveBiomesGetsItsKnightWithGroupSizesFromTheSettings() throws Exception {
        // The forest knight gets 2 to 5. "lots" fails Integer.parseInt in
        // Configuration.getNumberOrDefault, so the desert keeps the default of 1 to 3, like the
        // biomes that have no keys at all.
        settings("kn_forest_min_group_size=2\nkn_forest_max_group_size=5\nkn_desert_max_group_size=lots\n");
        // assertEquals compares whole lists, so each knight must be the only MONSTER entry in its
        // biome, at weight 10.
        assertEquals(List.of(new SpawnerData(ModEntityTypes.KNIGHT_FOREST.get(), 10, 2, 5)), monsters("minecraft:forest"));
        assertEquals(List.of(new SpawnerData(ModEntityTypes.KNIGHT_DESERT.get(), 10, 1, 3)), monsters("minecraft:desert"));
        assertEquals(List.of(new SpawnerData(ModEntityTypes.KNIGHT_MOUNTAIN.get(), 10, 1, 3)), monsters("minecraft:plains"));
        assertEquals(List.of(new SpawnerData(ModEntityTypes.KNIGHT_HILLS.get(), 10, 1, 3)), monsters("minecraft:windswept_hills"));
        assertEquals(List.of(new SpawnerData(ModEntityTypes.KNIGHT_SWAMP.get(), 10, 1, 3)), monsters("minecraft:swamp"));
        // A biome outside the five is expected to get no knight.
        assertEquals(List.of(), monsters("minecraft:river"));
    }
}
