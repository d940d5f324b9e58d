/*
 * Declares the mod's five knight entity types in a deferred register tied to the mod id. Each
 * RegistryObject holds a supplier that builds its type only when Forge fires the entity registry
 * event, which needs register to have attached ENTITY_TYPES to the mod bus first; until then get()
 * has no value. Main calls register while the mod is constructed, and Main and ModEventBusEvents
 * later read the types through these fields.
 */
package com.dalsaria.medievalentity.forge;

import com.dalsaria.medievalentity.forge.entity.KnightDesert;
import com.dalsaria.medievalentity.forge.entity.KnightForest;
import com.dalsaria.medievalentity.forge.entity.KnightHills;
import com.dalsaria.medievalentity.forge.entity.KnightMountain;
import com.dalsaria.medievalentity.forge.entity.KnightSwamp;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    /**
     * One register for the whole entity registry under the medievalentity namespace, so each name
     * below becomes an id such as medievalentity:knight_swamp.
     */
    public static DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITIES, Main.MOD_ID);

    /**
     * All five builders match: category MONSTER, sizes 0.75 and 2.0, and a final string that
     * spells out the same id as the register key, here "medievalentity:knight_swamp"; keep the key
     * and that string in step when adding or renaming a kind.
     */
    public static final RegistryObject<EntityType<KnightSwamp>> KNIGHT_SWAMP =
            ModEntityTypes.ENTITY_TYPES.register("knight_swamp", () -> EntityType.Builder.m_20704_(KnightSwamp::new, MobCategory.MONSTER).m_20699_(0.75f, 2.0F).m_20712_(new ResourceLocation(Main.MOD_ID, "knight_swamp").toString()));
    public static final RegistryObject<EntityType<KnightDesert>> KNIGHT_DESERT =
            ModEntityTypes.ENTITY_TYPES.register("knight_desert", () -> EntityType.Builder.m_20704_(KnightDesert::new, MobCategory.MONSTER).m_20699_(0.75f, 2.0F).m_20712_(new ResourceLocation(Main.MOD_ID, "knight_desert").toString()));
    public static final RegistryObject<EntityType<KnightHills>> KNIGHT_HILLS =
            ModEntityTypes.ENTITY_TYPES.register("knight_hills", () -> EntityType.Builder.m_20704_(KnightHills::new, MobCategory.MONSTER).m_20699_(0.75f, 2.0F).m_20712_(new ResourceLocation(Main.MOD_ID, "knight_hills").toString()));
    public static final RegistryObject<EntityType<KnightMountain>> KNIGHT_MOUNTAIN =
            ModEntityTypes.ENTITY_TYPES.register("knight_mountain", () -> EntityType.Builder.m_20704_(KnightMountain::new, MobCategory.MONSTER).m_20699_(0.75f, 2.0F).m_20712_(new ResourceLocation(Main.MOD_ID, "knight_mountain").toString()));
    public static final RegistryObject<EntityType<KnightForest>> KNIGHT_FOREST =
            ModEntityTypes.ENTITY_TYPES.register("knight_forest", () -> EntityType.Builder.m_20704_(KnightForest::new, MobCategory.MONSTER).m_20699_(0.75f, 2.0F).m_20712_(new ResourceLocation(Main.MOD_ID, "knight_forest").toString()));


    /**
     * Has to run before the registry events fire; Main's constructor is the caller.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
