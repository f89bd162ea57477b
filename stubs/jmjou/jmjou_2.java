package jmjou;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the PhonePe SDK's object factory (its obfuscated {@code jmjou.jmjou_2}, not served):
 * {@link #valueOf} hands out one instance of a class made with its no-argument constructor, kept
 * for later calls; {@link chmha} is the configuration a component is made with (named values);
 * {@link #invoke(Class, chmha)} makes a component ({@link o.SdkComponent}) and sets it up with one;
 * the field {@link #invoke} is the context the SDK was set up with.
 */
public class jmjou_2 {
    /** The context (an Android {@code Context}) the SDK was set up with; null until it is. */
    public static Object invoke;

    private final Map<Class<?>, Object> instances = new HashMap<>();

    public synchronized <T> T valueOf(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return type.cast(instance);
    }

    /**
     * A component set up with {@code config}: a kept instance where the component allows caching,
     * else a new one each call.
     */
    public synchronized <T> T invoke(Class<T> type, chmha config) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + type.getName(), e);
            }
            if (instance instanceof o.SdkComponent && ((o.SdkComponent) instance).isCachingAllowed()) {
                instances.put(type, instance);
            }
        }
        if (instance instanceof o.SdkComponent) {
            ((o.SdkComponent) instance).init(this, config);
        }
        return type.cast(instance);
    }

    /** A component's configuration: named values. */
    public static class chmha extends HashMap<String, Object> {
    }
}
