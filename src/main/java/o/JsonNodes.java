package o;

/** kotlinx.serialization's {@code jsonObject}/{@code jsonPrimitive} casts, each giving null where the node is of another kind. */
public final class JsonNodes {
    private JsonNodes() {
    }

    public static JsonObjectNode asObjectOrNull(JsonNode node) {
        return node instanceof JsonObjectNode ? (JsonObjectNode) node : null;
    }

    public static JsonStructureNode asStructureOrNull(JsonNode node) {
        return node instanceof JsonStructureNode ? (JsonStructureNode) node : null;
    }

    public static JsonValueNode asValueOrNull(JsonNode node) {
        return node instanceof JsonValueNode ? (JsonValueNode) node : null;
    }
}
