package o;

import android.graphics.PointF;

import com.airbnb.lottie.parser.LottieParserAccess;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Written for {@code o.SplitPointParser}: reads a point (an array or an object of x and y) scaled by
 * the given factor, as Lottie's {@code JsonUtils.jsonToPoint} does (reached through
 * {@link LottieParserAccess}).
 */
public final class JsonValues {

    private JsonValues() {
    }

    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        return LottieParserAccess.jsonToPoint(reader, scale);
    }
}
