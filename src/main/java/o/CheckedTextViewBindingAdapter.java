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
}
