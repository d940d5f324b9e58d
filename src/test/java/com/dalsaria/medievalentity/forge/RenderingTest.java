/*
 * Checks each knight type's renderer, taken from game.renderers. It must be the expected class,
 * use a humanoid model with a 64-high texture, and have an armour layer with a 32-high outer model
 * as its first layer. It must also name a texture under textures/entity/knight/ that exists on the
 * test classpath. The texture is asked for with a freshly created entity of the type, so creating
 * a knight in a plain new Level must succeed.
 */
package com.dalsaria.medievalentity.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import com.dalsaria.medievalentity.forge.renderer.KnightDesertRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightForestRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightHillsRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightMountainRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightSwampRenderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import standin.Game;

class RenderingTest {
    @Test
    void eachKnightGetsItsRendererWithArmourFromTheRegisteredLayersAndAShippedTexture() throws Exception {
        Game game = Game.get();
        check(game, ModEntityTypes.KNIGHT_SWAMP.get(), KnightSwampRenderer.class, "knight0");
        check(game, ModEntityTypes.KNIGHT_DESERT.get(), KnightDesertRenderer.class, "knight0");
        check(game, ModEntityTypes.KNIGHT_HILLS.get(), KnightHillsRenderer.class, "creighton");
        check(game, ModEntityTypes.KNIGHT_MOUNTAIN.get(), KnightMountainRenderer.class, "knight");
        check(game, ModEntityTypes.KNIGHT_FOREST.get(), KnightForestRenderer.class, "knight1");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void check(Game game, EntityType<?> type, Class<?> rendererClass, String texture) {
        // assertInstanceOf returns its argument, and the raw HumanoidMobRenderer cast exposes
        // model and layers; using the raw type is why unchecked and rawtypes are suppressed.
        HumanoidMobRenderer renderer = (HumanoidMobRenderer) assertInstanceOf(rendererClass, game.renderers.get(type));
        assertEquals(64, ((HumanoidModel<?>) renderer.model).root.definition().textureHeight());
        // Index 0 must be the armour layer, so it has to be the first layer added to the renderer.
        HumanoidArmorLayer<?, ?, ?> armour = assertInstanceOf(HumanoidArmorLayer.class, renderer.layers.get(0));
        assertEquals(32, armour.outerModel.root.definition().textureHeight());
        ResourceLocation location = renderer.m_5478_((Mob) type.create(new Level()));
        assertEquals(new ResourceLocation(Main.MOD_ID, "textures/entity/knight/" + texture + ".png"), location);
        // With a leading slash, getResource searches from the classpath root, e.g. /assets/<mod
        // id>/textures/entity/knight/knight0.png for the swamp knight.
        assertNotNull(getClass().getResource("/assets/" + location.namespace() + "/" + location.path()));
    }
}
