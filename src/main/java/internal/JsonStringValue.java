package internal;

import com.google.gson.JsonPrimitive;

/**
 * A JSON string.
 */
public class JsonStringValue extends JsonValue {

    public JsonStringValue(String value) {
        super(new JsonPrimitive(value));
    }
}
