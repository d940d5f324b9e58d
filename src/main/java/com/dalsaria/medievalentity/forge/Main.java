/*
 * Sets up the mod as it loads. The constructor hands the mod event bus to the item and entity-type
 * registers, then hooks two listeners onto that bus. One listener runs at client setup and binds
 * each of the five knight entity types to its renderer; the other supplies the body and armour
 * model layers. The mod id and the two layer locations are static so the other classes can read
 * them, and the config keys hold a minimum and maximum group size for each knight kind.
 */
package com.dalsaria.medievalentity.forge;

import com.dalsaria.medievalentity.forge.renderer.KnightDesertRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightForestRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightHillsRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightMountainRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightSwampRenderer;

import com.command_block.libraryferret.conf.ConfigKey;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Main.MOD_ID)
public class Main {
    public static final String MOD_ID = "medievalentity";
    /**
     * Both layers share the location medievalentity:knight and differ only by layer name, "main"
     * for the body and "armor" for the armour, so code that looks up a layer must use exactly
     * these objects.
     */
    public static final ModelLayerLocation KNIGHT_LAYER = new ModelLayerLocation(new ResourceLocation(MOD_ID, "knight"), "main");
    public static final ModelLayerLocation KNIGHT_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation(MOD_ID, "knight"), "armor");

    // Settings read from config/medievalentity.properties; each key in the file is the name in lower case.
    public static final ConfigKey<Boolean> ENABLED_EQUIPEMENT = new ConfigKey<>("enabled_equipement", true);
    /**
     * Every group-size pair defaults to a minimum of 1 and a maximum of 3, and each bound is its
     * own key.
     */
    public static final ConfigKey<Integer> KN_FOREST_MIN_GROUP_SIZE = new ConfigKey<>("kn_forest_min_group_size", 1);
    public static final ConfigKey<Integer> KN_FOREST_MAX_GROUP_SIZE = new ConfigKey<>("kn_forest_max_group_size", 3);
    public static final ConfigKey<Integer> KN_MOUNTS_MIN_GROUP_SIZE = new ConfigKey<>("kn_mounts_min_group_size", 1);
    public static final ConfigKey<Integer> KN_MOUNTS_MAX_GROUP_SIZE = new ConfigKey<>("kn_mounts_max_group_size", 3);
    public static final ConfigKey<Integer> KN_HILLS_MIN_GROUP_SIZE = new ConfigKey<>("kn_hills_min_group_size", 1);
    public static final ConfigKey<Integer> KN_HILLS_MAX_GROUP_SIZE = new ConfigKey<>("kn_hills_max_group_size", 3);
    public static final ConfigKey<Integer> KN_DESERT_MIN_GROUP_SIZE = new ConfigKey<>("kn_desert_min_group_size", 1);
    public static final ConfigKey<Integer> KN_DESERT_MAX_GROUP_SIZE = new ConfigKey<>("kn_desert_max_group_size", 3);
    public static final ConfigKey<Integer> KN_SWAMP_MIN_GROUP_SIZE = new ConfigKey<>("kn_swamp_min_group_size", 1);
    public static final ConfigKey<Integer> KN_SWAMP_MAX_GROUP_SIZE = new ConfigKey<>("kn_swamp_max_group_size", 3);

    /**
     * Runs once when Forge constructs the mod; each step only attaches something to the mod event
     * bus, so the registers and listeners act later as loading proceeds.
     */
    public Main() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(eventBus);

        // The entity-type register must be attached here, before the bus fires its registry
        // events, or the RegistryObjects read in doClientStuff and ModEventBusEvents would stay
        // empty and their get() calls would fail.
        ModEntityTypes.register(eventBus);

        // Forge infers the event each listener handles from its parameter type:
        // FMLClientSetupEvent here, RegisterLayerDefinitions on the next line.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::registerLayers);
    }

    /**
     * Client setup comes after registration, so each get() here returns a registered type; every
     * type is paired with its own renderer's constructor, and a new knight type needs its own line
     * here.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        EntityRenderers.m_174036_(ModEntityTypes.KNIGHT_SWAMP.get(), KnightSwampRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.KNIGHT_DESERT.get(), KnightDesertRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.KNIGHT_MOUNTAIN.get(), KnightMountainRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.KNIGHT_FOREST.get(), KnightForestRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.KNIGHT_HILLS.get(), KnightHillsRenderer::new);


    }

    /** The body and armour layers every knight renderer bakes its models from. */
    private void registerLayers(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Body layer: the plain humanoid mesh with a y offset of 0.0F, passed the sizes 64 and 64.
        event.registerLayerDefinition(KNIGHT_LAYER, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64));
        // Armour layer: the same mesh inflated by a deformation of 1.0 so it wraps just outside
        // the body, passed the sizes 64 and 32.
        event.registerLayerDefinition(KNIGHT_ARMOR_LAYER, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32));
    }



}
