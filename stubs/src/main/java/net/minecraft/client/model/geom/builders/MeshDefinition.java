// Stand-in for Minecraft's MeshDefinition: the stand-in keeps only the deformation and offset a mesh is built with.
package net.minecraft.client.model.geom.builders;

public record MeshDefinition(CubeDeformation deformation, float yOffset) {
}
