// Stand-in for Minecraft's DifficultyInstance; the stand-in's spawn code draws nothing from it.
package net.minecraft.world;

public class DifficultyInstance {
}
