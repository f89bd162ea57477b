package kotlinx.serialization.internal;

import kotlin.reflect.KType;

/**
 * Opens kotlinx.serialization's package-private KTypeWrapper (a type as a serializer-cache key: equal when the
 * types and their classes' Java classes are) to o.WrappedType: {@link #wrap} is its constructor. Nothing of its
 * own.
 */
public final class KTypeWrapperAccess {
    private KTypeWrapperAccess() {
    }

    public static KType wrap(KType type) {
        return new KTypeWrapper(type);
    }
}
