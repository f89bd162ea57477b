package o;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's emptyMap under the name the tree calls. */
public final class CheckedTextViewBindingAdapter {
    private CheckedTextViewBindingAdapter() {
    }

    /** Kotlin's emptyMap(). */
    public static <K, V> Map<K, V> $values() {
        return MapsKt.emptyMap();
    }

    /** Kotlin's mapOf(pair). */
    public static <K, V> Map<K, V> $values(kotlin.Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }


    /** mapCapacity */
    public static int valueOf(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** plus */
    public static <K, V> Map<K, V> Instrument(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }
}
