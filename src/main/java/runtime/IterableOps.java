package runtime;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Kotlin's Iterable operations as the Java halves call them: toSet (runtime.CollectionUtils.toSet); toList, firstOf and
 * asSequence (Kotlin's own, for o.ReadOnlySet and its fold).
 */
public final class IterableOps {
    private IterableOps() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionUtils.toSet(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The first element; an empty iterable throws NoSuchElementException. */
    public static <T> T firstOf(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
