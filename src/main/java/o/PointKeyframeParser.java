package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.LottieParserAccess;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Written for {@code o.SplitPointParser}: reads one keyframe of a point moving along a path, as
 * Lottie's {@code PathKeyframeParser} does (reached through {@link LottieParserAccess}).
 */
public final class PointKeyframeParser {

    private PointKeyframeParser() {
    }

    public static PathKeyframe parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParserAccess.parsePathKeyframe(reader, composition);
    }
}
