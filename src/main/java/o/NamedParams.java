/*
 * Holds a name and a map of parameters. getLong yields 0 when the map or the key is missing.
 */
package o;

import java.util.Map;

public class NamedParams {
    private String name;
    private Map<String, Object> params;

    public String getName() {
        return this.name;
    }

    public long getLong(String str) {
        Map<String, Object> map = this.params;
        if (map == null || !map.containsKey(str)) {
            return 0;
        }
        // A key that is present must map to a Long.
        return ((Long) this.params.get(str)).longValue();
    }
}
