/*
 * Checks each of the five knight ids. The entity type registered under that id must be a MONSTER
 * measuring 0.75 by 2.0, and the item registered as knight_<kind>_egg must be the very object that
 * SpawnEggItem.m_43213_ returns for that type.
 */
package com.dalsaria.medievalentity.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

class ModLoadingTest {
    @Test
    void registersFiveKnightTypesEachWithItsOwnEgg() throws Exception {
        Game.get();
        // These are the same five kinds that the KNIGHT_ constants in the other tests cover.
        for (String kind : List.of("swamp", "desert", "hills", "mountain", "forest")) {
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(Main.MOD_ID, "knight_" + kind));
            assertEquals(MobCategory.MONSTER, type.getCategory());
            assertEquals(0.75F, type.getWidth());
            assertEquals(2.0F, type.getHeight());
            assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation(Main.MOD_ID, "knight_" + kind + "_egg")), SpawnEggItem.m_43213_(type));
        }
    }
}
