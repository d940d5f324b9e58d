package com.dalsaria.medievalentity.forge.renderer;

import com.dalsaria.medievalentity.forge.Main;
import com.dalsaria.medievalentity.forge.entity.KnightHills;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class KnightHillsRenderer extends HumanoidMobRenderer<KnightHills, HumanoidModel<KnightHills>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("medievalentity", "textures/entity/knight/creighton.png");

    public KnightHillsRenderer(EntityRendererProvider.Context ctx) {
        // 0.5F is the shadow radius; the body model comes from Main.KNIGHT_LAYER.
        super(ctx, new HumanoidModel(ctx.m_174023_(Main.KNIGHT_LAYER)), 0.5F);
        // Inner and outer armor models are both baked from Main.KNIGHT_ARMOR_LAYER, so they share one
        // layer definition.
        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(ctx.m_174023_(Main.KNIGHT_ARMOR_LAYER)), new HumanoidModel(ctx.m_174023_(Main.KNIGHT_ARMOR_LAYER))));
    }

    @Override
    public ResourceLocation m_5478_(KnightHills entity) {
        return TEXTURE;
    }
}
