package runtime;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf under the name the tree calls.
 */
public final class Sets {
    private Sets() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
