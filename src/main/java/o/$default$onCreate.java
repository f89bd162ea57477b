package o;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * The event names that an event's conditions add: each condition names an {@code eventName} and the
 * {@code properties} the event must carry (equal values) for it to apply.
 */
public final class $default$onCreate {
    private $default$onCreate() {
    }

    public static Set<String> CampaignStorageManager$storage$2(List<JSONObject> conditions, JSONObject properties) {
        Set<String> names = new HashSet<>();
        for (JSONObject condition : conditions) {
            String name = condition.optString("eventName", "");
            JSONObject wanted = condition.optJSONObject("properties");
            boolean matches = !name.isEmpty();
            if (wanted != null) {
                Iterator<String> keys = wanted.keys();
                while (matches && keys.hasNext()) {
                    String key = keys.next();
                    matches = properties.has(key) && String.valueOf(properties.opt(key)).equals(String.valueOf(wanted.opt(key)));
                }
            }
            if (matches) {
                names.add(name);
            }
        }
        return names;
    }
}
