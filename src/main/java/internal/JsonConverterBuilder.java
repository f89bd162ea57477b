package internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;

/**
 * Builds the Gson converter with the serializers registered for given types; {@link JsonValue}s
 * are written as the JSON they hold.
 */
public class JsonConverterBuilder {
    private final GsonBuilder builder = new GsonBuilder()
            .registerTypeHierarchyAdapter(JsonValue.class,
                    (JsonSerializer<JsonValue>) (src, type, context) -> src.getElement());

    public JsonConverterBuilder registerSerializer(Class<?> type, JsonValueSerializer serializer) {
        builder.registerTypeAdapter(type, (JsonSerializer<Object>) (src, srcType, context) ->
                serializer.serialize(src, srcType, value -> new JsonValue(context.serialize(value))).getElement());
        return this;
    }

    public Gson build() {
        return builder.create();
    }
}
