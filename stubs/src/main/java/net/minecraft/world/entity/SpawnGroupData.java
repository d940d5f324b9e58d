// Stand-in for Minecraft's SpawnGroupData: what finalizeSpawn hands from one mob of a group to the next.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
