// Stand-in for Minecraft's ItemStack: one item; EMPTY holds none.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(null);
}
