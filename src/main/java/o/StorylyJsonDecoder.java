package o;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * kotlinx.serialization's {@code JsonDecoder} under the name the stories layer models read with: it
 * hands out the JSON node being decoded and the format that decodes nested nodes.
 */
public final class StorylyJsonDecoder implements ValueDecoder {
    private final Format format;
    private final JsonNode element;

    public StorylyJsonDecoder(Format format, JsonNode element) {
        this.format = format;
        this.element = element;
    }

    public JsonNode decodeElement() {
        return element;
    }

    public Format getFormat() {
        return format;
    }

    /** The JSON format: decodes a node with a serializer. */
    public static final class Format {
        public <T> T decodeFromElement(TypeSerializer<T> serializer, JsonNode element) {
            return serializer.deserialize(new StorylyJsonDecoder(this, element));
        }

        /** With a serializer of the tree's other serialization names, which read one primitive value. */
        @SuppressWarnings("unchecked")
        public <T> T decodeFromElement(readInt<?> serializer, JsonValueNode element) {
            return (T) serializer.deserialize(new PrimitiveDecoder(element.primitive()));
        }
    }

    /** Decodes one primitive value. */
    static final class PrimitiveDecoder implements getDoubleValue {
        private final JsonPrimitive value;

        PrimitiveDecoder(JsonPrimitive value) {
            this.value = value;
        }

        @Override
        public String BuildConfig() {
            return value.getContent();
        }

        @Override
        public int invoke(createByte enumDescriptor) {
            throw new IllegalStateException("An enum value needs its descriptor's names: " + value);
        }

        @Override
        public getIntValue CampaignStorageManager$storage$2(createByte descriptor) {
            throw new IllegalStateException("A primitive value has no structure: " + value);
        }

        @Override
        public int decodeInt() {
            return JsonElementKt.getInt(value);
        }

        @Override
        public float decodeFloat() {
            return JsonElementKt.getFloat(value);
        }

        @Override
        public boolean decodeNotNullMark() {
            return !(value instanceof JsonNull);
        }

        @Override
        public Object decodeNull() {
            return null;
        }
    }
}
