/*
 * Collects JSON elements in insertion order and wraps them in a kotlinx.serialization JsonArray
 * when build is called.
 */
package o;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import java.util.ArrayList;
import java.util.List;

public final class ElementListBuilder {
    private final List<JsonElement> elements = new ArrayList();

    public final boolean add(JsonElement element) {
        Checks.checkParameterNotNull(element, "element");
        // Returns ArrayList.add's result, which is always true.
        return this.elements.add(element);
    }

    public final JsonArray build() {
        return new JsonArray(this.elements);
    }
}
