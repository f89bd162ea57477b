package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class StrokeParser
{

    /**
     * Key table; the index returned by valueOf is a position in this list.
     */
    private static final JsonReader.invoke NAMES;
    static
    {
        NAMES = JsonReader.invoke.CampaignStorageManager$storage$2("nm", "c", "o", "tr", "hd");
    }

    static ShapeModel parse(JsonReader reader, Composition composition)
        throws IOException
    {
        String s = null;
        AnimatedFloat firstValue = null;
        AnimatedFloat secondValue = null;
        AnimatedTransform transform = null;
        boolean flag = false;
        do
        {
            if (!reader.values())
            {
                break;
            }
            // Case numbers follow NAMES order: 0 "nm", 1 "c", 2 "o", 3 "tr", 4 "hd". Reordering
            // either one breaks the mapping.
            switch (reader.valueOf(NAMES))
            {
            case 0:
                s = reader.NodeInfo();
                break;

            case 1:
                firstValue = AnimatedFloatParser.parse(reader, composition, false);
                break;

            case 2:
                secondValue = AnimatedFloatParser.parse(reader, composition, false);
                break;

            case 3:
                transform = TransformParser.parse(reader, composition);
                break;

            case 4:
                flag = reader.InstrumentAction();
                break;

            default:
                reader.getInfo();
                break;
            }
        } while (true);
        // Absent keys reach ShapeModel as null, or false for the flag.
        return new ShapeModel(s, firstValue, secondValue, transform, flag);
    }
}
