package o;

import kotlin.reflect.KClass;

/**
 * Kotlin's {@code KClass} under the name the tree's serializer cache copies (o.BackStackRecord) use.
 */
public interface findDrawerWithGravity<T> extends KClass<T> {
}
