package o;

import com.airbnb.lottie.parser.LottieParserAccess;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Written for {@code o.SplitPointParser}: finishes a parsed keyframe list, giving each keyframe the
 * end frame and end value of the next, as Lottie's {@code KeyframesParser.setEndFrames} does
 * (reached through {@link LottieParserAccess}).
 */
public final class KeyframeLists {

    private KeyframeLists() {
    }

    public static <T> void finish(List<? extends Keyframe<T>> keyframes) {
        LottieParserAccess.setEndFrames(keyframes);
    }
}
