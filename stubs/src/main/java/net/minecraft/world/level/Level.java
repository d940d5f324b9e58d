// Stand-in for Minecraft's Level: its entities, whether it is peaceful, and one light level for every block.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level implements ServerLevelAccessor {
    public final List<Entity> entities = new ArrayList<>();
    public boolean peaceful;
    public int light;

    @Override
    public Level getLevel() {
        return this;
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }
}
