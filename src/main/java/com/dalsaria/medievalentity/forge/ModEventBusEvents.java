/*
 * Handles two mod-bus events for the knight types, and Forge finds the static handlers through the
 * class annotation. At attribute creation each of the five types gets the attribute set its own
 * class builds. At entity-type registration the spawn eggs are set up, then all five types get the
 * same ground spawn rule. Both handlers read the RegistryObjects from ModEntityTypes, so they
 * depend on Main having attached that register to the mod bus.
 */
package com.dalsaria.medievalentity.forge;

import com.dalsaria.medievalentity.forge.entity.KnightDesert;
import com.dalsaria.medievalentity.forge.entity.KnightForest;
import com.dalsaria.medievalentity.forge.entity.KnightHills;
import com.dalsaria.medievalentity.forge.entity.KnightMountain;
import com.dalsaria.medievalentity.forge.entity.KnightSwamp;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bus MOD, not the game bus: both events handled here are posted on the mod loading bus, so on the
 * other bus these handlers would never run.
 */
@Mod.EventBusSubscriber(modid = Main.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {
        // Each type is paired with the result of its own class's createAttributes, finished by the
        // trailing call; a type left out here gets no attribute set from this mod.
        event.put(ModEntityTypes.KNIGHT_SWAMP.get(), KnightSwamp.createAttributes().m_22265_());
        event.put(ModEntityTypes.KNIGHT_DESERT.get(), KnightDesert.createAttributes().m_22265_());
        event.put(ModEntityTypes.KNIGHT_HILLS.get(), KnightHills.createAttributes().m_22265_());
        event.put(ModEntityTypes.KNIGHT_MOUNTAIN.get(), KnightMountain.createAttributes().m_22265_());
        event.put(ModEntityTypes.KNIGHT_FOREST.get(), KnightForest.createAttributes().m_22265_());
    }
    @SubscribeEvent
    public static void onRegisterEntities(final RegistryEvent.Register<EntityType<?>> event){
        // Runs first inside the entity-type registry event, before the spawn rules below.
        ModSpawnEggItem.initSpawnEggs();

        // Every knight kind gets the same rule: spawn on the ground, with height read from the
        // MOTION_BLOCKING_NO_LEAVES heightmap so leaves are not counted as the surface, and
        // Monster::m_33017_ as the spawn check.
        SpawnPlacements.m_21754_(ModEntityTypes.KNIGHT_FOREST.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
        SpawnPlacements.m_21754_(ModEntityTypes.KNIGHT_MOUNTAIN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
        SpawnPlacements.m_21754_(ModEntityTypes.KNIGHT_HILLS.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
        SpawnPlacements.m_21754_(ModEntityTypes.KNIGHT_DESERT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
        SpawnPlacements.m_21754_(ModEntityTypes.KNIGHT_SWAMP.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);

    }
}
