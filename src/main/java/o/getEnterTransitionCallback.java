package o;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization's {@code JsonElementKt} ({@code JsonPrimitive} of a string) under the name the stories product model calls it by. */
public final class getEnterTransitionCallback {
    private getEnterTransitionCallback() {
    }

    public static JsonPrimitive CampaignStorageManager$storage$2(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
