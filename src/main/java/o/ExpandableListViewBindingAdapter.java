package o;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The set builder of Kotlin's buildSet under the names the tree calls; it hands the work to
 * SetsKt.
 */
public final class ExpandableListViewBindingAdapter {
    private ExpandableListViewBindingAdapter() {
    }

    /** createSetBuilder */
    public static <E> Set<E> Instrument() {
        return SetsKt.createSetBuilder();
    }

    /** build */
    public static <E> Set<E> build(Set<E> builder) {
        return SetsKt.build(builder);
    }
}
