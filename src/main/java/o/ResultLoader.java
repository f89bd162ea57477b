/*
 * Contract that turns a string into a LoadResult and may throw IOException.
 */
package o;

import java.io.IOException;

public interface ResultLoader {
    LoadResult load(String str) throws IOException;
}
