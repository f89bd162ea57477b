/*
 * Reads a Lottie point property from JSON, either as a path animated by keyframes or as separate x
 * and y float values. parseSplitPoint walks the property object and hands the "k" entry to
 * parseKeyframes and the "x"/"y" entries to the float parser. It then picks which result to
 * return.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SplitPointParser {
    /**
     * selectName returns index 0, 1 or 2 for "k", "x" or "y", and the branches in parseSplitPoint
     * depend on this order.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static AnimatablePathValue parseKeyframes(JsonReader reader, LottieComposition lottieComposition) throws IOException {
        List list = new ArrayList();
        // An array is read as a keyframe list and finished afterwards, while any other token is
        // read as one static point scaled by the display density.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(PointKeyframeParser.parse(reader, lottieComposition));
            }
            reader.endArray();
            KeyframeLists.finish(list);
        } else {
            list.add(new Keyframe(JsonValues.readPoint(reader, com.airbnb.lottie.utils.Utils.dpScale())));
        }
        return new AnimatablePathValue(list);
    }

    static AnimatableValue<PointF, PointF> parseSplitPoint(JsonReader reader, LottieComposition lottieComposition) throws IOException {
        reader.beginObject();
        AnimatablePathValue pathValue = null;
        AnimatableFloatValue xValue = null;
        AnimatableFloatValue yValue = null;
        // set when "x" or "y" is given as a string expression
        boolean hasExpression = false;
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            int index = reader.selectName(NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // selectName does not consume a name it cannot match, so both the name and
                        // its value are skipped here.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    // A string here is an expression. It is skipped, yValue keeps its earlier
                    // value, and a single warning is added after the object ends.
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                        continue;
                    }
                    yValue = AnimatableValueParser.parseFloat(reader, lottieComposition);
                    continue;
                }
                if (reader.peek() == JsonReader.Token.STRING) {
                    reader.skipValue();
                    hasExpression = true;
                    continue;
                }
                xValue = AnimatableValueParser.parseFloat(reader, lottieComposition);
                continue;
            }
            pathValue = SplitPointParser.parseKeyframes(reader, lottieComposition);
        }
        reader.endObject();
        if (hasExpression) {
            lottieComposition.addWarning("Lottie doesn't support expressions.");
        }
        // A "k" entry wins over x and y, so for {"k": [...], "x": 5} the x value is parsed but
        // dropped. Without "k", either dimension may be null if it was absent.
        if (pathValue != null) {
            return pathValue;
        }
        return new AnimatableSplitDimensionPathValue(xValue, yValue);
    }
}
