package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each posted app event to every registered listener, in the order they registered. */
public final class AppEventBus {
    private static final List<AppEvents.Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private AppEventBus() {
    }

    public static void register(AppEvents.Listener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregister(AppEvents.Listener listener) {
        LISTENERS.remove(listener);
    }

    public static void post(AppEvents.Event event) {
        for (AppEvents.Listener listener : LISTENERS) {
            listener.onEvent(event);
        }
    }
}
