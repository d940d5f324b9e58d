// Stand-in for Forge's EventBus: listeners run in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    /** genericType is null when the listener takes every type argument. */
    private record Listener(Class<?> eventType, Type genericType, Consumer<Event> action) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (eventType == TypeResolver.Unknown.class) {
            throw new IllegalArgumentException("Cannot find the event type of " + consumer);
        }
        // Generic events are accepted here and heard for any type argument, while Forge's
        // addListener rejects them.
        listeners.add(new Listener(eventType, null, event -> consumer.accept((T) event)));
    }

    @Override
    public void register(Class<?> target) {
        // Declared methods are scanned, so private ones register too; Forge reads public methods
        // only.
        for (Method method : target.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Type generic = null;
            if (method.getGenericParameterTypes()[0] instanceof ParameterizedType parameterized
                    && GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0])) {
                generic = parameterized.getActualTypeArguments()[0];
                generic = generic instanceof ParameterizedType inner ? inner.getRawType() : generic instanceof Class ? generic : null;
            }
            method.setAccessible(true);
            listeners.add(new Listener(method.getParameterTypes()[0], generic, event -> {
                try {
                    method.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @Override
    public void post(Event event) {
        // Listeners run in the order they were added; Forge's priorities and cancellation are
        // absent here.
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.eventType().isInstance(event) && (listener.genericType() == null
                    || listener.genericType().equals(((GenericEvent<?>) event).getGenericType()))) {
                listener.action().accept(event);
            }
        }
    }
}
