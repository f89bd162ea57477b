package o;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * kotlinx.serialization's {@code JsonElement} under the name the stories layer models read: a node
 * over the served element ({@link JsonObjectNode}, {@link JsonStructureNode} for arrays, {@link JsonValueNode}).
 */
public abstract class JsonNode {
    public final JsonElement element;

    JsonNode(JsonElement element) {
        this.element = element;
    }

    public static JsonNode of(JsonElement element) {
        if (element instanceof JsonObject) {
            return new JsonObjectNode((JsonObject) element);
        }
        if (element instanceof JsonArray) {
            return new JsonStructureNode(element);
        }
        return new JsonValueNode((JsonPrimitive) element);
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
