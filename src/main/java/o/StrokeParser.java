/*
 * Reads the fields of one Repeater object from a Lottie JSON stream and returns a Repeater built
 * from whatever was found. Each key is dispatched by its position in NAMES. The caller must
 * already have entered the object; parse reads names until none remain and never opens or closes
 * the object itself.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class StrokeParser
{

    private static final JsonReader.Options NAMES;
    static
    {
        // The order matters: selectName returns the index of the matching name in this list, so
        // each case number below is a list position, and a name not in the list yields -1.
        NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
    }

    static Repeater parse(JsonReader reader, LottieComposition composition)
        throws IOException
    {
        String s = null;
        AnimatableFloatValue firstValue = null;
        AnimatableFloatValue secondValue = null;
        AnimatableTransform transform = null;
        boolean flag = false;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        do
        {
            if (!reader.hasNext())
            {
                break;
            }
            switch (reader.selectName(NAMES))
            {
            case 0:
                s = reader.nextString();
                break;

            case 1:
                firstValue = AnimatableValueParser.parseFloat(reader, composition, false);
                break;

            case 2:
                secondValue = AnimatableValueParser.parseFloat(reader, composition, false);
                break;

            case 3:
                transform = AnimatableTransformParser.parse(reader, composition);
                break;

            case 4:
                flag = reader.nextBoolean();
                break;

            default:
                // Keys outside NAMES have their whole value skipped, nested content included, so
                // unknown fields never derail the loop.
                reader.skipValue();
                break;
            }
        } while (true);
        // Absent keys reach Repeater as null, or false for the flag.
        return new Repeater(s, firstValue, secondValue, transform, flag);
    }
}
