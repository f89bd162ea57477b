package runtime;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's Map.toList (a copy of the entries as pairs) under the name the chat SDK's files call.
 */
public final class CollectionCopier {
    private CollectionCopier() {
    }

    public static <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
