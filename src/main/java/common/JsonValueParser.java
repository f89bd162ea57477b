package common;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one animation value from Lottie JSON; the scale turns the file's points into pixels.
 */
public interface JsonValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
