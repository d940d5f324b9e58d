// Stand-in for Minecraft's DefaultAttributes: the attributes each living entity type is created with.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    /**
     * Only the player has defaults here, with just two attributes; Minecraft gives every living
     * type an entry.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER,
            new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).m_22268_(Attributes.f_22279_, 0.1).m_22265_()));

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No default attributes for entity " + type);
        }
        return supplier;
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        if (SUPPLIERS.putIfAbsent(type, supplier) != null) {
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
        }
    }
}
