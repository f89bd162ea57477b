package o;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's compareValues under the name the tree calls. */
public final class ObservableListAdapter {
    private ObservableListAdapter() {
    }

    /** Kotlin's compareValues(a, b): nulls first, otherwise a.compareTo(b). */
    public static <T extends Comparable<?>> int valueOf(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
