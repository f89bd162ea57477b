package common;

import com.jayway.jsonpath.DocumentContext;

/**
 * A JSON document open for edits by JsonPath expressions (json-path's DocumentContext).
 */
public class JsonPathEditor {
    private final DocumentContext document;

    JsonPathEditor(DocumentContext document) {
        this.document = document;
    }

    public JsonPathEditor delete(String jsonPath) {
        document.delete(jsonPath);
        return this;
    }

    public JsonPathEditor set(String jsonPath, Object value) {
        document.set(jsonPath, value);
        return this;
    }

    /** The edited document as a JSON string. */
    public String getJson() {
        return document.jsonString();
    }

    /** The edited document as its org.json node (JSONObject or JSONArray). */
    public Object getNode() {
        return document.json();
    }
}
