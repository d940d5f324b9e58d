/*
 * Adds one knight spawn entry to a biome's spawn list while Forge loads that biome. The handler
 * compares the loading biome's name with five biome keys in an else-if chain, so each event adds
 * at most one entry. Each entry is a MONSTER-category spawner with weight 10, and its group sizes
 * come from the "medievalentity" configuration.
 */
package com.dalsaria.medievalentity.forge;

import com.command_block.libraryferret.conf.Configuration;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The FORGE bus calls the static handlers of this class, so the class needs no instance.
 */
@Mod.EventBusSubscriber(modid = "medievalentity", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EntitySpawning {

    @SubscribeEvent
    public static void onBiomeLoad(BiomeLoadingEvent event) {
        // Only the first matching key adds an entry, and any other biome leaves its spawns
        // unchanged.
        if (event.getName().equals(Biomes.f_48205_.m_135782_())) {
            // Weight 10 counts only relative to the other MONSTER entries of the same biome. Min
            // and max are passed on as read, with no check that min is at most max.
            event.getSpawns()
                    .m_48376_(MobCategory.MONSTER,
                            new MobSpawnSettings.SpawnerData(ModEntityTypes.KNIGHT_FOREST.get(), 10,
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_FOREST_MIN_GROUP_SIZE),
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_FOREST_MAX_GROUP_SIZE)));
        } else if (event.getName().equals(Biomes.f_48202_.m_135782_())) {
            // Same pattern, with the KNIGHT_MOUNTAIN entity and the KN_MOUNTS size keys.
            event.getSpawns()
                    .m_48376_(MobCategory.MONSTER,
                            new MobSpawnSettings.SpawnerData(ModEntityTypes.KNIGHT_MOUNTAIN.get(), 10,
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_MOUNTS_MIN_GROUP_SIZE),
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_MOUNTS_MAX_GROUP_SIZE)));
        } else if (event.getName().equals(Biomes.f_186765_.m_135782_())) {
            // Same pattern, with the KNIGHT_HILLS entity and the KN_HILLS size keys.
            event.getSpawns()
                    .m_48376_(MobCategory.MONSTER,
                            new MobSpawnSettings.SpawnerData(ModEntityTypes.KNIGHT_HILLS.get(), 10,
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_HILLS_MIN_GROUP_SIZE),
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_HILLS_MAX_GROUP_SIZE)));
        } else if (event.getName().equals(Biomes.f_48203_.m_135782_())) {
            // Same pattern, with the KNIGHT_DESERT entity and the KN_DESERT size keys.
            event.getSpawns()
                    .m_48376_(MobCategory.MONSTER,
                            new MobSpawnSettings.SpawnerData(ModEntityTypes.KNIGHT_DESERT.get(), 10,
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_DESERT_MIN_GROUP_SIZE),
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_DESERT_MAX_GROUP_SIZE)));
        } else if (event.getName().equals(Biomes.f_48207_.m_135782_())) {
            // Same pattern, with the KNIGHT_SWAMP entity and the KN_SWAMP size keys.
            event.getSpawns()
                    .m_48376_(MobCategory.MONSTER,
                            new MobSpawnSettings.SpawnerData(ModEntityTypes.KNIGHT_SWAMP.get(), 10,
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_SWAMP_MIN_GROUP_SIZE),
                                    Configuration.get("medievalentity").getNumberOrDefault(Main.KN_SWAMP_MAX_GROUP_SIZE)));
        }
    }
}
