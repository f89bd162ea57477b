package o;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's event bus: subscribers start and stop tracking it, and each posted event is handed, on the
 * posting thread, to every tracking subscriber's public onEvent method that takes the event's type.
 */
public final class EventTracker2 {
    private static final EventTracker2 INSTANCE = new EventTracker2();
    private final Set<Object> subscribers = new CopyOnWriteArraySet<>();

    private EventTracker2() {
    }

    public static EventTracker2 getInstance() {
        return INSTANCE;
    }

    public static EventTracker2 getEventBus() {
        return INSTANCE;
    }

    public boolean isTracking(Object subscriber) {
        return this.subscribers.contains(subscriber);
    }

    public void startTracking(Object subscriber) {
        this.subscribers.add(subscriber);
    }

    public void stopTracking(Object subscriber) {
        this.subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : this.subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.getName().equals("onEvent") && params.length == 1 && params[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        ErrorLogger.log("Event delivery failed", e);
                    }
                }
            }
        }
    }
}
