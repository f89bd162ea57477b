/*
 * Reads one JSON object into a Lottie DocumentData. It matches each key against a fixed option
 * list and passes all the collected values to the constructor in one call. The single INSTANCE
 * serves parse, which forwards to parseDocumentData. The reader must sit at the object's start,
 * and it is left just past the object's end.
 */
package common;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextDocumentParser implements JsonValueParser {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * The order of these names fixes the indices that selectName returns: index 0 goes to case 0,
     * and so on. Adding or reordering names must be matched in the switch.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    private TextDocumentParser() {
    }

    @Override // common.JsonValueParser
    public Object parse(JsonReader jsonReader, float f) throws IOException {
        return parseDocumentData(jsonReader, f);
    }

    public DocumentData parseDocumentData(JsonReader jsonReader, float f) throws IOException {
        PointF pointF = null;
        jsonReader.beginObject();
        // Keys missing from the object keep these defaults: null for strings and points, 0 for
        // numbers and colors, CENTER for justification and true for the boolean.
        float f2 = 0.0f;
        int i = 0;
        boolean z = true;
        String str = null;
        String str2 = null;
        PointF pointF2 = null;
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        int i2 = 0;
        int i3 = 0;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        while (jsonReader.hasNext()) {
            // Names not in NAMES fall outside 0 to 12, so the default branch skips both the name
            // and its value.
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    str2 = jsonReader.nextString();
                    break;
                case 2:
                    f2 = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    int justificationIndex = jsonReader.nextInt();
                    // Indices above CENTER's ordinal, or below zero, fall back to CENTER, so only
                    // constants up to CENTER's ordinal can be chosen. For example, -1 gives
                    // CENTER.
                    justification = justificationIndex > DocumentData.Justification.CENTER.ordinal() || justificationIndex < 0 ? DocumentData.Justification.CENTER : DocumentData.Justification.values()[justificationIndex];
                    break;
                case 4:
                    i = jsonReader.nextInt();
                    break;
                case 5:
                    f3 = (float) jsonReader.nextDouble();
                    break;
                case 6:
                    f4 = (float) jsonReader.nextDouble();
                    break;
                case 7:
                    // Colors are decoded by ColorReader into an int, not read as a single number.
                    i2 = ColorReader.readColor(jsonReader);
                    break;
                case 8:
                    i3 = ColorReader.readColor(jsonReader);
                    break;
                case 9:
                    f5 = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    z = jsonReader.nextBoolean();
                    break;
                case 11:
                    jsonReader.beginArray();
                    // Each point is a two-number array with both coordinates scaled by f; for
                    // example, [10, 20] with f = 2 gives (20, 40). Only the two points are scaled;
                    // every other number is stored as read.
                    pointF2 = new PointF(((float) jsonReader.nextDouble()) * f, ((float) jsonReader.nextDouble()) * f);
                    jsonReader.endArray();
                    break;
                case 12:
                    jsonReader.beginArray();
                    pointF = new PointF(((float) jsonReader.nextDouble()) * f, ((float) jsonReader.nextDouble()) * f);
                    jsonReader.endArray();
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The arguments follow the order of NAMES, one per key, so each key's value lands in the
        // matching constructor position.
        return new DocumentData(str, str2, f2, justification, i, f3, f4, i2, i3, f5, z, pointF2, pointF);
    }
}
