// Stand-in for Minecraft's RenderLayer: drawn on top of its parent renderer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M> {
    protected RenderLayer(RenderLayerParent<T, M> parent) {
    }
}
