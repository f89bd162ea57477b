package runtime;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's toSet under the name the tree calls.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
