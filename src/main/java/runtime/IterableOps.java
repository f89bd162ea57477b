package runtime;

import java.util.Set;

/** Kotlin's Iterable operations as the Java halves call them: toSet (runtime.CollectionUtils.toSet). */
public final class IterableOps {
    private IterableOps() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionUtils.toSet(iterable);
    }
}
