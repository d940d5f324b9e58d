// Stand-in for Minecraft's Biomes: the keys of the five biomes the mod names.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * These keys hold only a location, unlike Minecraft's, which also name the biome registry they
 * belong to.
 */
public class Biomes {
    public static final ResourceKey f_48205_ = new ResourceKey(new ResourceLocation("forest"));
    public static final ResourceKey f_48202_ = new ResourceKey(new ResourceLocation("plains"));
    public static final ResourceKey f_186765_ = new ResourceKey(new ResourceLocation("windswept_hills"));
    public static final ResourceKey f_48203_ = new ResourceKey(new ResourceLocation("desert"));
    public static final ResourceKey f_48207_ = new ResourceKey(new ResourceLocation("swamp"));
}
