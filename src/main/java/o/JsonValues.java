package o;

import android.graphics.PointF;

import com.airbnb.lottie.parser.LottieParserAccess;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Written for {@code o.SplitPointParser}: reads a point (an array or an object of x and y) scaled by
 * the given factor, as Lottie's {@code JsonUtils.jsonToPoint} does (reached through
 * {@link LottieParserAccess}). The stories layer models read their JSON values through it too.
 */
public final class JsonValues {

    private JsonValues() {
    }

    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        return LottieParserAccess.jsonToPoint(reader, scale);
    }

    /** The value's text when it is a JSON string; null otherwise. */
    public static String stringOrNull(JsonValueNode node) {
        JsonPrimitive value = node.primitive();
        return value.isString() ? value.getContent() : null;
    }

    /** The value when it is a JSON boolean; null otherwise. */
    public static Boolean booleanOrNull(JsonValueNode node) {
        JsonPrimitive value = node.primitive();
        return value.isString() ? null : JsonElementKt.getBooleanOrNull(value);
    }

    /** The value when it is a JSON number (a whole one as a Long); null otherwise. */
    public static Number numberOrNull(JsonValueNode node) {
        JsonPrimitive value = node.primitive();
        if (value.isString()) {
            return null;
        }
        Long whole = JsonElementKt.getLongOrNull(value);
        return whole != null ? whole : JsonElementKt.getDoubleOrNull(value);
    }
}
