package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** A JSON array node: its elements in order. */
public final class callStartTransitionListener extends getExitTransitionCallback implements Iterable<getExitTransitionCallback> {
    callStartTransitionListener(JsonArray element) {
        super(element);
    }

    @Override
    public Iterator<getExitTransitionCallback> iterator() {
        List<getExitTransitionCallback> nodes = new ArrayList<>();
        for (JsonElement item : (JsonArray) element) {
            nodes.add(getExitTransitionCallback.of(item));
        }
        return nodes.iterator();
    }
}
