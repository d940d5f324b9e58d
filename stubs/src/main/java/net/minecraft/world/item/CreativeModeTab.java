// Stand-in for Minecraft's CreativeModeTab: the creative inventory tab an item is listed under.
package net.minecraft.world.item;

public record CreativeModeTab(String recipeFolderName) {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
}
