package internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The document a patch changes: its operations add, remove and replace values at pointers
 * (RFC 6902); a missing target fails.
 */
public class PatchTarget {
    private JsonElement root;

    public PatchTarget(JsonValue value) {
        this.root = value.getElement();
    }

    public JsonValue getValue() {
        return new JsonValue(root);
    }

    public JsonElement get(PatchPath path) {
        JsonElement current = root;
        for (String token : path.getTokens()) {
            current = child(current, token);
        }
        return current;
    }

    /** Adds at the path: a member is set, an array element inserted ("-" appends). */
    public void add(PatchPath path, JsonElement value) {
        if (path.isRoot()) {
            root = value;
            return;
        }
        JsonElement parent = parent(path);
        String token = path.getLastToken();
        if (parent.isJsonObject()) {
            parent.getAsJsonObject().add(token, value);
        } else if (parent.isJsonArray()) {
            JsonArray array = parent.getAsJsonArray();
            if ("-".equals(token)) {
                array.add(value);
            } else {
                int index = index(token, array.size() + 1);
                JsonArray rebuilt = new JsonArray();
                for (int i = 0; i < array.size(); i++) {
                    if (i == index) rebuilt.add(value);
                    rebuilt.add(array.get(i));
                }
                if (index == array.size()) rebuilt.add(value);
                while (array.size() > 0) array.remove(0);
                array.addAll(rebuilt);
            }
        } else {
            throw new IllegalStateException("no container at " + path);
        }
    }

    /** Removes the value at the path and answers it. */
    public JsonElement remove(PatchPath path) {
        if (path.isRoot()) {
            throw new IllegalStateException("the whole document can't be removed");
        }
        JsonElement parent = parent(path);
        String token = path.getLastToken();
        if (parent.isJsonObject()) {
            JsonObject object = parent.getAsJsonObject();
            if (!object.has(token)) throw new IllegalStateException("nothing at " + path);
            return object.remove(token);
        } else if (parent.isJsonArray()) {
            JsonArray array = parent.getAsJsonArray();
            return array.remove(index(token, array.size()));
        }
        throw new IllegalStateException("no container at " + path);
    }

    /** Replaces the value that stands at the path. */
    public void replace(PatchPath path, JsonElement value) {
        if (path.isRoot()) {
            root = value;
            return;
        }
        JsonElement parent = parent(path);
        String token = path.getLastToken();
        if (parent.isJsonObject()) {
            JsonObject object = parent.getAsJsonObject();
            if (!object.has(token)) throw new IllegalStateException("nothing at " + path);
            object.add(token, value);
        } else if (parent.isJsonArray()) {
            JsonArray array = parent.getAsJsonArray();
            array.set(index(token, array.size()), value);
        } else {
            throw new IllegalStateException("no container at " + path);
        }
    }

    private JsonElement parent(PatchPath path) {
        JsonElement current = root;
        for (String token : path.getParentTokens()) {
            current = child(current, token);
        }
        return current;
    }

    private static JsonElement child(JsonElement container, String token) {
        JsonElement child = null;
        if (container.isJsonObject()) {
            child = container.getAsJsonObject().get(token);
        } else if (container.isJsonArray()) {
            JsonArray array = container.getAsJsonArray();
            child = array.get(index(token, array.size()));
        }
        if (child == null) {
            throw new IllegalStateException("nothing at " + token);
        }
        return child;
    }

    private static int index(String token, int limit) {
        int index = Integer.parseInt(token);
        if (index < 0 || index >= limit) {
            throw new IndexOutOfBoundsException(token);
        }
        return index;
    }
}
