/*
 * An abstract hook for code that acts on a Gson JsonReader. A static slot, null until assigned,
 * holds the implementation.
 */
package shared;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class ReaderAccess {
    public static ReaderAccess instance = null;

    public abstract void write(JsonReader reader) throws IOException;
}
