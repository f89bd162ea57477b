package o;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** kotlinx.serialization's {@code JsonObject} under the name the stories layer models read. */
public final class JsonObjectNode extends JsonStructureNode {
    JsonObjectNode(JsonObject element) {
        super(element);
    }

    /** The value under the key (null: no such key). */
    public JsonNode get(String key) {
        JsonElement value = ((JsonObject) element).get(key);
        return value == null ? null : JsonNode.of(value);
    }
}
