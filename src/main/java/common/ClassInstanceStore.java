package common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The application's store of instances kept by their class ({@code DreamApplication.mapFromClass()}):
 * clear drops the one kept for a class, so it is built anew the next time it is asked for.
 */
public final class ClassInstanceStore {
    private final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    public void clear(Class<?> type) {
        instances.remove(type);
    }
}
