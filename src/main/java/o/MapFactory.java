package o;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's {@code mapOf(vararg pairs)} (a read-only map in insertion order) under the name the tree calls. */
public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> invoke(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
