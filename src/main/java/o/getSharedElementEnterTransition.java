package o;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A JSON object node: its members by name. */
public final class getSharedElementEnterTransition extends getExitTransitionCallback {
    getSharedElementEnterTransition(JsonObject element) {
        super(element);
    }

    /** The member under the key, or null. */
    public getExitTransitionCallback get(String key) {
        JsonElement member = ((JsonObject) element).get(key);
        return member == null ? null : getExitTransitionCallback.of(member);
    }
}
