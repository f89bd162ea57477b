package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for conversion between primitive types and their associated wrapper classes.
 */
public final class PrimitiveWrappers
{
    /**
     * Map from primitive types to wrapper classes.
     */
    private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

    /**
     * Map from wrapper classes to primitive types.
     */
    private static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    static
    {
        // LinkedHashMap keeps registration order, so wrapperTypes iterates Boolean through Void in
        // the order below. Capacity 16 holds nine entries without resizing.
        Map<Class<?>, Class<?>> p2w = new LinkedHashMap<>(16);
        Map<Class<?>, Class<?>> w2p = new LinkedHashMap<>(16);

        register(p2w, w2p, boolean.class, Boolean.class);
        register(p2w, w2p, byte.class, Byte.class);
        register(p2w, w2p, char.class, Character.class);
        register(p2w, w2p, double.class, Double.class);
        register(p2w, w2p, float.class, Float.class);
        register(p2w, w2p, int.class, Integer.class);
        register(p2w, w2p, long.class, Long.class);
        register(p2w, w2p, short.class, Short.class);
        // void is registered too, so wrap(void.class) returns Void.class and unwrap(Void.class)
        // returns void.class.
        register(p2w, w2p, void.class, Void.class);

        // The raw maps stay local to this block. Only read-only views are kept, so the mappings
        // cannot change after class loading.
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(p2w);
        WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(w2p);
    }

    private static void register(Map<Class<?>, Class<?>> p2w,
                                 Map<Class<?>, Class<?>> w2p,
                                 Class<?> primitive,
                                 Class<?> wrapper)
    {
        p2w.put(primitive, wrapper);
        w2p.put(wrapper, primitive);
    }

    /**
     * Returns a read-only set of wrapper classes.
     *
     * @return read-only set of wrapper classes.
     */
    public static Set<Class<?>> wrapperTypes()
    {
        // The key set is read-only. Attempts to add or remove throw UnsupportedOperationException.
        return WRAPPER_TO_PRIMITIVE.keySet();
    }

    /**
     * Returns the wrapper class for the specified type if it is a primitive type. Otherwise the specified type is
     * returned.
     *
     * @param type primitive or wrapper class.
     *
     * @return a wrapper class if type is primitive or type itself if it is not.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> wrap(Class<T> type)
    {
        // Types that are not primitive, including null, come back unchanged because the lookup
        // returns null.
        Class<T> wrapped = (Class<T>) PRIMITIVE_TO_WRAPPER.get(type);
        return wrapped != null ? wrapped : type;
    }

    /**
     * Returns the primitive type for the specified wrapper if it is a wrapper class. Otherwise the specified type is
     * returned.
     *
     * @param type primitive or wrapper class.
     *
     * @return a primitive type if type is a wrapper class or type itself if it is not.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> unwrap(Class<T> type)
    {
        // Types that are not wrappers, such as String or null, come back unchanged.
        Class<T> unwrapped = (Class<T>) WRAPPER_TO_PRIMITIVE.get(type);
        return unwrapped != null ? unwrapped : type;
    }
}
