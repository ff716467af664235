// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<Listener, Class<?>> listeners = new LinkedHashMap<>();

    private interface Listener {
        void accept(Object event) throws Exception;
    }

    public <T> void addListener(Consumer<T> listener) {
        listeners.put(event -> listener.accept((T) event), TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
    }

    public void register(Object target) {
        for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class))
                listeners.put(event -> method.invoke(target, event), method.getParameterTypes()[0]);
    }

    /**
     * Runs matches in registration order and returns nothing, where Forge sorts by priority and
     * reports cancellation.
     */
    public void post(Object event) throws Exception {
        for (var listener : listeners.entrySet())
            if (listener.getValue().isInstance(event))
                listener.getKey().accept(event);
    }
}
