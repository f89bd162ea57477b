package o;

import kotlin.reflect.KClass;

/**
 * kotlinx.serialization's {@code SerializerCache}: the serializer of a class, computed once.
 */
public interface onFindViewById<T> {
    readInt<T> get(KClass<?> key);
}
