package o;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization's {@code JsonArray} under the name the stories product model builds it by: the served array of the given elements. */
public final class callStartTransitionListener {
    public final JsonArray array;

    public callStartTransitionListener(List<? extends JsonElement> content) {
        array = new JsonArray(new ArrayList<JsonElement>(content));
    }
}
