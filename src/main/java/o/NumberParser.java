package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Written for {@code o.SplitPointParser}: reads an animatable number (one axis of a split point),
 * Lottie's {@link AnimatableValueParser#parseFloat(JsonReader, LottieComposition)}.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static AnimatableFloatValue parse(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatableValueParser.parseFloat(reader, composition);
    }
}
