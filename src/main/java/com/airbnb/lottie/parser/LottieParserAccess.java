package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

/**
 * Opens three statics of Lottie 6.4.0's package-private parser helpers ({@code PathKeyframeParser},
 * {@code KeyframesParser}, {@code JsonUtils}) to the written {@code o.PointKeyframeParser},
 * {@code o.KeyframeLists} and {@code o.JsonValues}, which the waiting copy of Lottie's
 * {@code AnimatablePathValueParser}, {@code o.SplitPointParser}, calls. Sits in Lottie's own package
 * so that it can see them; each hands straight to Lottie.
 */
public final class LottieParserAccess {

    private LottieParserAccess() {
    }

    public static PathKeyframe parsePathKeyframe(JsonReader reader, LottieComposition composition) throws IOException {
        return PathKeyframeParser.parse(reader, composition);
    }

    public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
        KeyframesParser.setEndFrames(keyframes);
    }

    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        return JsonUtils.jsonToPoint(reader, scale);
    }
}
