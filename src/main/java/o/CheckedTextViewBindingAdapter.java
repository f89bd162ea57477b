package o;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's emptyMap under the name the tree calls. */
public final class CheckedTextViewBindingAdapter {
    private CheckedTextViewBindingAdapter() {
    }

    /** Kotlin's mapOf(pair). */
    public static <K, V> Map<K, V> $values(kotlin.Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** plus */
    public static <K, V> Map<K, V> Instrument(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }
}
