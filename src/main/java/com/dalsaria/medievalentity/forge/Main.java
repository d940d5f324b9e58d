package com.dalsaria.medievalentity.forge;

import com.dalsaria.medievalentity.forge.renderer.KnightDesertRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightForestRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightHillsRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightMountainRenderer;
import com.dalsaria.medievalentity.forge.renderer.KnightSwampRenderer;

import net.minecraft.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Main.MOD_ID)
public class Main {
    public static final String MOD_ID = "medievalentity";

    public Main() {
        // The registers must be attached to the mod bus here, during construction. Attaching them
        // after the registry events have fired would leave every entry unregistered.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(eventBus);

        ModEntityTypes.register(eventBus);

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
    }

    /**
     * FMLClientSetupEvent fires only on the physical client, so renderer classes are never loaded
     * on a dedicated server. Entity types are registered by then, so get() resolves.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.KNIGHT_SWAMP.get(), KnightSwampRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.KNIGHT_DESERT.get(), KnightDesertRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.KNIGHT_MOUNTAIN.get(), KnightMountainRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.KNIGHT_FOREST.get(), KnightForestRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.KNIGHT_HILLS.get(), KnightHillsRenderer::new);


    }



}
