package common;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a Lottie colour: an array of red, green and blue from 0 to 1 (any further entry, such as
 * alpha, is skipped), as an opaque ARGB colour.
 */
public final class ColorReader {
    private ColorReader() {
    }

    public static int readColor(JsonReader reader) throws IOException {
        reader.beginArray();
        int red = (int) (reader.nextDouble() * 255);
        int green = (int) (reader.nextDouble() * 255);
        int blue = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }
}
