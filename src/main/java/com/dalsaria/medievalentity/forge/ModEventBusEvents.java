package com.dalsaria.medievalentity.forge;

import com.dalsaria.medievalentity.forge.entity.KnightDesert;
import com.dalsaria.medievalentity.forge.entity.KnightForest;
import com.dalsaria.medievalentity.forge.entity.KnightHills;
import com.dalsaria.medievalentity.forge.entity.KnightMountain;
import com.dalsaria.medievalentity.forge.entity.KnightSwamp;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * MOD bus, because attribute creation and registry events are lifecycle events posted there and
 * not on the FORGE bus.
 */
@Mod.EventBusSubscriber(modid = Main.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    /**
     * Every knight type needs an entry here. A living entity type without attributes fails as soon
     * as one is spawned. Keep these five lines in step with ModEntityTypes.
     */
    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntityTypes.KNIGHT_SWAMP.get(), KnightSwamp.createAttributes().func_233813_a_());
        event.put(ModEntityTypes.KNIGHT_DESERT.get(), KnightDesert.createAttributes().func_233813_a_());
        event.put(ModEntityTypes.KNIGHT_HILLS.get(), KnightHills.createAttributes().func_233813_a_());
        event.put(ModEntityTypes.KNIGHT_MOUNTAIN.get(), KnightMountain.createAttributes().func_233813_a_());
        event.put(ModEntityTypes.KNIGHT_FOREST.get(), KnightForest.createAttributes().func_233813_a_());
    }
    /**
     * The get() calls below rely on the knight types already being in the registry when this
     * listener runs.
     */
    @SubscribeEvent
    public static void onRegisterEntities(final RegistryEvent.Register<EntityType<?>> event){
        ModSpawnEggItem.initSpawnEggs();

        // All five share one placement rule: on the ground, measured on the heightmap that ignores
        // leaves, using MonsterEntity's check. A knight added to EntitySpawning needs a matching
        // line here.
        EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.KNIGHT_FOREST.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
        EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.KNIGHT_MOUNTAIN.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
        EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.KNIGHT_HILLS.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
        EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.KNIGHT_DESERT.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
        EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.KNIGHT_SWAMP.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);

    }
}
