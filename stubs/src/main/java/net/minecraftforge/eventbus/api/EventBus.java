package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the loader's event bus. register() subscribes an object's @SubscribeEvent methods
 * by their parameter type. A listener added as a lambda has no type to read at run time, so it is
 * offered every event and one of another type is skipped.
 */
public class EventBus {
    private final List<Object[]> handlers = new ArrayList<>();
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method m : target.getClass().getDeclaredMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1) {
                m.setAccessible(true);
                handlers.add(new Object[]{target, m});
            }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) { listeners.add((Consumer<Event>) listener); }

    /** Returns whether a handler cancelled the event. */
    public boolean post(Event event) {
        for (Object[] h : handlers) {
            Method m = (Method) h[1];
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.invoke(h[0], event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
        for (Consumer<Event> l : listeners) {
            try {
                l.accept(event);
            } catch (ClassCastException notThisType) {
                // the listener takes another event type
            }
        }
        return event.isCanceled();
    }
}
