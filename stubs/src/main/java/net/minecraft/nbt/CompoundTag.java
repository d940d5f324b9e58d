// Stand-in for Minecraft's CompoundTag; nothing here reads or writes tags.
package net.minecraft.nbt;

public class CompoundTag {
}
