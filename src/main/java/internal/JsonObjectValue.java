package internal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A JSON object: its members by name.
 */
public class JsonObjectValue extends JsonValue {

    public JsonObjectValue(JsonObject object) {
        super(object);
    }

    /** The member, or null when there is none. */
    public JsonValue get(String name) {
        JsonElement member = element.getAsJsonObject().get(name);
        return member == null ? null : new JsonValue(member);
    }

    /** The member, which must be a primitive (string, number, boolean). */
    public JsonValue getPrimitive(String name) {
        JsonElement member = element.getAsJsonObject().get(name);
        if (member == null || !member.isJsonPrimitive()) {
            throw new IllegalStateException("no primitive member " + name);
        }
        return new JsonValue(member);
    }
}
