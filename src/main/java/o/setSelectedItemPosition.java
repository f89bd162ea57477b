package o;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the name the tree calls. */
public final class setSelectedItemPosition {
    private setSelectedItemPosition() {
    }

    /** Kotlin's emptyList(). */
    public static <T> List<T> valueOf() {
        return CollectionsKt.emptyList();
    }

    /** Kotlin's sortedWith(comparator): a new list, stably sorted. */
    public static <T> List<T> Instrument(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
