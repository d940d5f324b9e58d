// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Registers the static {@link SubscribeEvent} methods of the given class. */
    void register(Class<?> target);

    void post(Event event);
}
