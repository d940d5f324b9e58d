// Stand-in for Minecraft's Items: the twelve the knights hold or wear, registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42425_ = register("stone_sword");
    public static final Item f_42383_ = register("iron_sword");
    public static final Item f_42386_ = register("iron_axe");
    public static final Item f_42740_ = register("shield");
    public static final Item f_42407_ = register("leather_helmet");
    public static final Item f_42408_ = register("leather_chestplate");
    public static final Item f_42462_ = register("leather_leggings");
    public static final Item f_42463_ = register("leather_boots");
    public static final Item f_42464_ = register("chainmail_helmet");
    public static final Item f_42465_ = register("chainmail_chestplate");
    public static final Item f_42466_ = register("chainmail_leggings");
    public static final Item f_42467_ = register("chainmail_boots");

    private static Item register(String id) {
        // Each item is a plain Item here; in Minecraft they are sword, axe, shield and armor items
        // with their own properties.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
