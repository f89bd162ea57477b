package o;

import java.util.Collections;
import java.util.Map;

/** A map handed out read-only (the chat SDK's request parameters): changes through it are refused. */
public final class ReadOnlyMaps {
    private ReadOnlyMaps() {
    }

    public static <K, V> Map<K, V> readOnly(Map<K, V> map) {
        return Collections.unmodifiableMap(map);
    }
}
