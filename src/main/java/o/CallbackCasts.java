/*
 * Checked downcasts from a kotlinx JsonElement to its array, primitive or object subtype; each
 * returns null instead of throwing when the node is another kind.
 */
package o;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class CallbackCasts {
    /**
     * Returns null for objects, primitives and JsonNull alike.
     */
    public static final JsonArray toArrayNode(JsonElement node) {
        ViewStubBindingAdapter.requireNotNull(node, "<this>");
        JsonArray cb = node instanceof JsonArray ? (JsonArray)node : null;
        return cb;
    }

    public static final JsonPrimitive toPrimitiveNode(JsonElement node) {
        ViewStubBindingAdapter.requireNotNull(node, "<this>");
        // In kotlinx.serialization JsonNull is a subclass of JsonPrimitive, so this test must come
        // first or JSON null would pass the primitive cast below.
        boolean flag = node instanceof JsonNull;
        JsonPrimitive primitive = null;

        // Null nodes are never returned as primitives
        if (flag) {
            return null;
        }
        if (node instanceof JsonPrimitive) {
            primitive = (JsonPrimitive)node;
        }
        return primitive;
    }

    public static final JsonObject toObjectNode(JsonElement node) {
        ViewStubBindingAdapter.requireNotNull(node, "<this>");
        // A JsonArray or JsonPrimitive gives null here, just as a non-array does in toArrayNode.
        JsonObject objectNode = node instanceof JsonObject ? (JsonObject)node : null;
        return objectNode;
    }
}
