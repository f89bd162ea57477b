package internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON value of the engagement SDK's JSON patch (a Gson element underneath).
 */
public class JsonValue {
    final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }

    /** The elements of an array; fails when this is not one. */
    public List<JsonValue> asArray() {
        JsonArray array = element.getAsJsonArray();
        List<JsonValue> values = new ArrayList<>(array.size());
        for (JsonElement item : array) {
            values.add(new JsonValue(item));
        }
        return values;
    }

    public boolean isObject() {
        return element.isJsonObject();
    }

    public boolean isArray() {
        return element.isJsonArray();
    }

    /** This value as an object; fails when it is not one. */
    public JsonObjectValue asObject() {
        return new JsonObjectValue(element.getAsJsonObject());
    }

    /** The text of a primitive; fails for objects and arrays. */
    public String asString() {
        return element.getAsString();
    }

    public JsonElement getElement() {
        return element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonValue && element.equals(((JsonValue) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
