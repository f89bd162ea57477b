package o;

import kotlin.reflect.KType;

/**
 * Kotlin's {@code KType} under the name the tree's serializer cache copies (o.BackStackRecord) use.
 */
public interface isContentView extends KType {
}
