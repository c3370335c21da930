package net.minecraftforge.eventbus;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

/** Stand-in for Forge's event bus: static @SubscribeEvent methods, each called with the events its parameter takes. */
public class EventBus {
    private final List<MethodHandle> listeners = new ArrayList<>();

    public void register(MethodHandles.Lookup lookup, Class<?> listenerClass) {
        for (Method method : listenerClass.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
                try {
                    listeners.add(lookup.unreflect(method));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
    }

    /**
     * Calls matching listeners in registration order; Forge's bus also orders listeners by
     * priority, which this ignores.
     */
    public void post(Object event) {
        for (MethodHandle listener : listeners) {
            if (listener.type().parameterType(0).isInstance(event)) {
                try {
                    listener.invoke(event);
                } catch (RuntimeException | Error e) {
                    throw e;
                } catch (Throwable e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
