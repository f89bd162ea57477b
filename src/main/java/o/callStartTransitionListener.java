package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** A JSON array node: its elements in order, over the served {@code JsonArray}. */
public final class callStartTransitionListener extends getExitTransitionCallback implements Iterable<getExitTransitionCallback> {
    public final JsonArray array;

    callStartTransitionListener(JsonArray element) {
        super(element);
        this.array = element;
    }

    /** The array of the given elements, as the stories product model builds it. */
    public callStartTransitionListener(List<? extends JsonElement> content) {
        this(new JsonArray(new ArrayList<JsonElement>(content)));
    }

    @Override
    public Iterator<getExitTransitionCallback> iterator() {
        List<getExitTransitionCallback> nodes = new ArrayList<>();
        for (JsonElement item : array) {
            nodes.add(getExitTransitionCallback.of(item));
        }
        return nodes.iterator();
    }
}
