/*
 * Declares two callbacks that write the end of a JSON array or of an object to a Jackson
 * generator, each taking an int. It also shares default separators and a single-space string as
 * constants.
 */
package o;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.core.util.Separators;

import java.io.IOException;

public interface JsonPrettyPrinter {
    public static final Separators DEFAULT_SEPARATORS = Separators.createDefaultInstance();
    public static final SerializedString SPACE = new SerializedString(" ");

    void writeEndArray(JsonGenerator jsonGenerator, int i) throws IOException;

    void writeEndObject(JsonGenerator jsonGenerator, int i) throws IOException;
}
