/*
 * Wraps an object array in an Iterator through Kotlin's ArrayIteratorKt after a null check on the
 * array.
 */
package o;

import java.util.Iterator;

public final class ObjectArrayIterators {
    public static final <T> Iterator<T> iterator(T[] $this$iterator) {
        NullChecks.checkNotNullParameter($this$iterator, "array");
        return kotlin.jvm.internal.ArrayIteratorKt.iterator($this$iterator);
    }
}
