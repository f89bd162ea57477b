/*
 * Each method passes a value under a PathParser key and returns an extract, so calls can be
 * chained.
 */
package o;

import java.io.IOException;

public interface extract {
    extract Instrument(PathParser key, long value) throws IOException;

    extract Instrument(PathParser key, Object value) throws IOException;

    extract valueOf(PathParser key, int value) throws IOException;

    extract valueOf(PathParser key, boolean value) throws IOException;
}
