// Stand-in for Minecraft's Attributes: the four a monster carries.
package net.minecraft.world.entity.ai.attributes;

/**
 * These attributes carry only a name and a default, unlike Minecraft's, which also clamp each
 * value to a range.
 */
public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("attribute.name.generic.max_health", 20.0);
    public static final Attribute FOLLOW_RANGE = new Attribute("attribute.name.generic.follow_range", 32.0);
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7F);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attribute.name.generic.attack_damage", 2.0);
}
