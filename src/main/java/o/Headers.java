/*
 * Wraps a name-to-value map and exposes only exact-key lookups. The map is held as given, not
 * copied.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Headers {
    public static final Headers EMPTY = new Headers(java.util.Collections.emptyMap());
    private final Map<String, String> headers;

    public final String get(String str) {
        Intrinsics.checkNotNullParameter(str, "header");
        // Returns null both for an absent name and for a name mapped to null; contains tells them
        // apart.
        return this.headers.get(str);
    }

    public final boolean contains(String str) {
        Intrinsics.checkNotNullParameter(str, "headerName");
        return this.headers.containsKey(str);
    }

    public Headers(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "headerMap");
        this.headers = map;
    }
}
