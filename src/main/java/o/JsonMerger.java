package o;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Merges JSON objects: a new object with the first's keys, then the second's (which win). */
public final class JsonMerger {
    private JsonMerger() {
    }

    public static JSONObject merge(JSONObject first, JSONObject second) {
        JSONObject merged = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[] {first, second}) {
                if (source == null) {
                    continue;
                }
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, source.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return merged;
    }

    /** The same for Gson objects: the first's members, then the second's (which win). */
    public static com.google.gson.JsonObject merge(com.google.gson.JsonObject first, com.google.gson.JsonObject second) {
        com.google.gson.JsonObject merged = new com.google.gson.JsonObject();
        for (com.google.gson.JsonObject source : new com.google.gson.JsonObject[] {first, second}) {
            if (source == null) {
                continue;
            }
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> entry : source.entrySet()) {
                merged.add(entry.getKey(), entry.getValue());
            }
        }
        return merged;
    }
}
