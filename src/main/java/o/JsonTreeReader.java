package o;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Decodes values from JSON tree nodes: each node is read by a decoder standing on it. */
public final class JsonTreeReader {
    public static final JsonTreeReader INSTANCE = new JsonTreeReader();

    private JsonTreeReader() {
    }

    public <T> T invoke(readInt<T> deserializer, getExitTransitionCallback node) {
        @SuppressWarnings("unchecked")
        T value = (T) deserializer.deserialize(new NodeDecoder(node));
        return value;
    }

    /** A decoder standing on one node; plain values are read from a primitive node. */
    static final class NodeDecoder implements getExitTransition {
        private final getExitTransitionCallback node;

        NodeDecoder(getExitTransitionCallback node) {
            this.node = node;
        }

        private JsonPrimitive primitive() {
            return JsonElementKt.getJsonPrimitive(node.element);
        }

        @Override
        public getExitTransitionCallback NodeInfo() {
            return node;
        }

        @Override
        public JsonTreeReader mapFromInt() {
            return INSTANCE;
        }

        @Override
        public String BuildConfig() {
            return primitive().getContent();
        }

        @Override
        public int invoke(createByte enumDescriptor) {
            throw new UnsupportedOperationException("enums are read through the JSON tree");
        }

        @Override
        public getIntValue CampaignStorageManager$storage$2(createByte descriptor) {
            throw new UnsupportedOperationException("structures are read through the JSON tree");
        }

        @Override
        public int decodeInt() {
            return JsonElementKt.getInt(primitive());
        }

        @Override
        public float decodeFloat() {
            return JsonElementKt.getFloat(primitive());
        }

        @Override
        public boolean decodeNotNullMark() {
            return !(node.element instanceof kotlinx.serialization.json.JsonNull);
        }

        @Override
        public Object decodeNull() {
            return null;
        }
    }
}
