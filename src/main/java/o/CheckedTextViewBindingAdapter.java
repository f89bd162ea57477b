package o;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Map helpers of Kotlin's MapsKt under the names the tree calls; each hands the work to MapsKt.
 */
public final class CheckedTextViewBindingAdapter {
    private CheckedTextViewBindingAdapter() {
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
