package o;

import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization's {@code JsonPrimitive} (JSON null included) under the name the stories layer models read. */
public final class JsonValueNode extends JsonNode {
    JsonValueNode(JsonPrimitive element) {
        super(element);
    }

    public JsonPrimitive primitive() {
        return (JsonPrimitive) element;
    }
}
