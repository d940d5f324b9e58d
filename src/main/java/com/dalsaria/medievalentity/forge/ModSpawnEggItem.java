package com.dalsaria.medievalentity.forge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.RegistryObject;

/**
 * A spawn egg built while its entity type is still unregistered: the type is read from the
 * RegistryObject when needed, and initSpawnEggs adds the egg to SpawnEggItem's by-type map once the
 * entity types exist.
 */
public class ModSpawnEggItem extends SpawnEggItem {
    private static final List<ModSpawnEggItem> UNADDED_EGGS = new ArrayList<>();
    private final RegistryObject<? extends EntityType<? extends Mob>> entityTypeSupplier;

    public ModSpawnEggItem(RegistryObject<? extends EntityType<? extends Mob>> entityTypeSupplier, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(null, primaryColor, secondaryColor, properties);
        this.entityTypeSupplier = entityTypeSupplier;
        UNADDED_EGGS.add(this);
    }

    /**
     * Call from the entity registry event, after the knight types are registered.
     */
    public static void initSpawnEggs() {
        Map<EntityType<? extends Mob>, SpawnEggItem> eggs = ObfuscationReflectionHelper.getPrivateValue(SpawnEggItem.class, null, "f_43201_");
        for (ModSpawnEggItem egg : UNADDED_EGGS) {
            eggs.put(egg.entityTypeSupplier.get(), egg);
        }
        UNADDED_EGGS.clear();
    }

    @Override
    public EntityType<?> m_43228_(@Nullable CompoundTag nbt) {
        return entityTypeSupplier.get();
    }
}
