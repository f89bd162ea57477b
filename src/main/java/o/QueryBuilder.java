/*
 * Collects key-value parameters to set and keys to delete, then hands out frozen snapshots of
 * each. A put takes the key off the removed list, and a remove takes it out of the map.
 */
package o;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryBuilder {
    private final Map<String, Object> params = new HashMap<>();
    private final List<String> removed = new ArrayList<>();

    public static QueryBuilder withLength(QueryBuilder qb, long length) {
        return qb.putLong("exo_len", length);
    }

    public static QueryBuilder withRedirect(QueryBuilder qb, Uri redirectUri) {
        // A null redirect records a deletion of the key instead of storing a value.
        return redirectUri == null ? qb.remove("exo_redir") : qb.putString("exo_redir", redirectUri.toString());
    }

    public QueryBuilder putString(String key, String value) {
        return put(key, value);
    }

    public QueryBuilder putLong(String key, long value) {
        return put(key, Long.valueOf(value));
    }

    public QueryBuilder remove(String key) {
        // Calling remove twice lists the key twice, and a later put withdraws only one of those
        // entries, since ArrayList.remove drops only the first match.
        this.removed.add(key);
        this.params.remove(key);
        return this;
    }

    public List<String> getRemovedKeys() {
        return Collections.unmodifiableList(new ArrayList<>(this.removed));
    }

    public Map<String, Object> build() {
        // Byte arrays are cloned, so holders of the result can't alter stored values.
        Map<String, Object> pairs = new HashMap<>(this.params);
        for (Map.Entry<String, Object> e : pairs.entrySet()) {
            Object obj = e.getValue();
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) e.getValue();
                e.setValue(Arrays.copyOf(bytes, bytes.length));
            }
        }
        return Collections.unmodifiableMap(pairs);
    }

    private QueryBuilder put(String key, Object value) {
        this.params.put(Checks.requireNonNull(key), Checks.requireNonNull(value));
        this.removed.remove(key);
        return this;
    }
}
