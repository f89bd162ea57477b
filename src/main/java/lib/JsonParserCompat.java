package lib;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Gson's JsonParser.parseString under the name the ads SDK calls. */
public final class JsonParserCompat {
    private JsonParserCompat() {
    }

    public static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }
}
