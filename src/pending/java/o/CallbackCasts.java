package o;

public final class CallbackCasts {
    /**
     * A node of the wrong type gives null rather than throwing. The receiver itself must not be
     * null.
     */
    public static final JsonArrayNode toArrayNode(JsonNode node) {
        ViewStubBindingAdapter.requireNotNull(node, "<this>");
        JsonArrayNode cb = node instanceof JsonArrayNode ? (JsonArrayNode)node : null;
        return cb;
    }

    public static final JsonPrimitiveNode toPrimitiveNode(JsonNode node) {
        ViewStubBindingAdapter.requireNotNull(node, "<this>");
        // The null-node test runs before the primitive cast, so a null node never comes back as a
        // primitive.
        boolean flag = node instanceof JsonNullNode;
        JsonPrimitiveNode primitive = null;

        // Null nodes are never returned as primitives
        if (flag) {
            return null;
        }
        if (node instanceof JsonPrimitiveNode) {
            primitive = (JsonPrimitiveNode)node;
        }
        return primitive;
    }

    public static final JsonObjectNode toObjectNode(JsonNode node) {
        ViewStubBindingAdapter.requireNotNull(node, "<this>");
        JsonObjectNode objectNode = node instanceof JsonObjectNode ? (JsonObjectNode)node : null;
        return objectNode;
    }
}
