package o;

import kotlinx.serialization.json.JsonElementKt;

/** kotlinx.serialization's {@code JsonElementBuildersKt} ({@code put} of a primitive) under the name the stories product model calls it by. */
public final class getEnterTransition {
    private getEnterTransition() {
    }

    /** put of a string (null: a JSON null) */
    public static Object valueOf(getRetainInstance builder, String key, String value) {
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** put of a number (null: a JSON null) */
    public static Object Instrument(getRetainInstance builder, String key, Number value) {
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }
}
