/*
 * Contract for reading one JSON number from a Gson JsonReader, which may throw IOException.
 */
package o;

import java.io.IOException;

public interface postOnAnimationDelayed {
    Number readNumber(com.google.gson.stream.JsonReader reader) throws IOException;
}
