package o;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Setting overrides given to the engagement SDK; each {@link #add} adds its keys to those kept. */
public class Overrides {
    public final JSONObject values = new JSONObject();

    public void add(JSONObject overrides) {
        Iterator<String> keys = overrides.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                values.put(key, overrides.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
