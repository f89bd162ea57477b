package internal;

import com.google.gson.JsonParser;

/**
 * Parses JSON text into a {@link JsonValue}.
 */
public final class JsonParsing {
    private JsonParsing() {
    }

    public static JsonValue parse(String json) {
        return new JsonValue(JsonParser.parseString(json));
    }
}
