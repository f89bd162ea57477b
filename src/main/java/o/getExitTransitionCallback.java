package o;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A node of a JSON tree (kotlinx.serialization's JsonElement under the name the stories models read). */
public class getExitTransitionCallback {
    final JsonElement element;

    getExitTransitionCallback(JsonElement element) {
        this.element = element;
    }

    /** The node of the element: an object node, an array node, or a plain one. */
    public static getExitTransitionCallback of(JsonElement element) {
        if (element instanceof JsonObject) return new getSharedElementEnterTransition((JsonObject) element);
        if (element instanceof JsonArray) return new callStartTransitionListener((JsonArray) element);
        return new getExitTransitionCallback(element);
    }

    public JsonElement getElement() {
        return element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
