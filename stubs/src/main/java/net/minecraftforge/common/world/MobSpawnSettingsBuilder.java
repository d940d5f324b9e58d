// Stand-in for Forge's MobSpawnSettingsBuilder: a biome's spawn list that BiomeLoadingEvent hands out.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class MobSpawnSettingsBuilder extends MobSpawnSettings.Builder {
    public List<MobSpawnSettings.SpawnerData> getSpawner(MobCategory category) {
        return spawners.getOrDefault(category, List.of());
    }
}
