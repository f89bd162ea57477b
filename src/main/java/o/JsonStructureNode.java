package o;

import kotlinx.serialization.json.JsonElement;

/** An object or array node (kotlinx.serialization's array is this node itself). */
public class JsonStructureNode extends JsonNode {
    JsonStructureNode(JsonElement element) {
        super(element);
    }
}
