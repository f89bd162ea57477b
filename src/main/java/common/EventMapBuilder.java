package common;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Kotlin's mapOf(pairs), as Java callers write it (e.g. a view manager's exported event map).
 */
public final class EventMapBuilder {
    private EventMapBuilder() {
    }

    @SafeVarargs
    public static Map<String, Object> of(Pair<String, ?>... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Pair<String, ?> pair : pairs) map.put(pair.getFirst(), pair.getSecond());
        return map;
    }
}
