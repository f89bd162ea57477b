package o;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * kotlinx.serialization's {@code JsonObjectBuilder} under the name the stories product model writes
 * with: entries keep the order they were put in; {@link #build()} gives the served {@link JsonObject}.
 */
public final class getRetainInstance {
    private final Map<String, JsonElement> content = new LinkedHashMap<>();

    /** put */
    public JsonElement put(String key, JsonElement element) {
        return content.put(key, element);
    }

    /** put of an array */
    public JsonElement CampaignStorageManager$storage$2(String key, callStartTransitionListener array) {
        return put(key, array.array);
    }

    public JsonObject build() {
        return new JsonObject(content);
    }
}
