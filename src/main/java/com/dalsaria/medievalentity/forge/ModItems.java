/*
 * Declares the mod's items through a Forge deferred register under the "medievalentity" namespace,
 * with one spawn egg per knight variant. Each entry is a supplier, so no item is built until
 * register has attached ITEMS to the event bus and Forge fires item registration.
 */
package com.dalsaria.medievalentity.forge;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Registry names below are joined to this namespace, so "knight_swamp_egg" becomes
     * medievalentity:knight_swamp_egg.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "medievalentity");

    // Knight Spawn Eggs
    public static final RegistryObject<ModSpawnEggItem> KNIGHT_SWAMP_EGG = ITEMS.register("knight_swamp_egg", () -> new ModSpawnEggItem(
            ModEntityTypes.KNIGHT_SWAMP,  // 注册的实体类型
            0x879294,  // 主色
            0x576abc,  // 副色
            new Item.Properties().m_41491_(CreativeModeTab.f_40753_)
    ));

    public static final RegistryObject<ModSpawnEggItem> KNIGHT_FOREST_EGG = ITEMS.register("knight_forest_egg", () -> new ModSpawnEggItem(
            ModEntityTypes.KNIGHT_FOREST,
            0x869993,  // 主色
            0x576abc,  // 副色
            new Item.Properties().m_41491_(CreativeModeTab.f_40753_)
    ));

    public static final RegistryObject<ModSpawnEggItem> KNIGHT_HILLS_EGG = ITEMS.register("knight_hills_egg", () -> new ModSpawnEggItem(
            ModEntityTypes.KNIGHT_HILLS,
            0x829992,  // 主色
            0x576abc,  // 副色
            new Item.Properties().m_41491_(CreativeModeTab.f_40753_)
    ));

    public static final RegistryObject<ModSpawnEggItem> KNIGHT_MOUNTAIN_EGG = ITEMS.register("knight_mountain_egg", () -> new ModSpawnEggItem(
            ModEntityTypes.KNIGHT_MOUNTAIN,
            0x839991,  // 主色
            0x576abc,  // 副色
            new Item.Properties().m_41491_(CreativeModeTab.f_40753_)
    ));

    public static final RegistryObject<ModSpawnEggItem> KNIGHT_DESERT_EGG = ITEMS.register("knight_desert_egg", () -> new ModSpawnEggItem(
            ModEntityTypes.KNIGHT_DESERT,
            0x839991,  // 主色
            0x576abc,  // 副色
            new Item.Properties().m_41491_(CreativeModeTab.f_40753_)
    ));

    /**
     * Must be called with the mod event bus before registration fires; until then every
     * RegistryObject above stays empty.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
