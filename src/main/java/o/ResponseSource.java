/*
 * Response contract: a success flag, a body stream, a content type and error text, released
 * through Closeable.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface ResponseSource extends Closeable {
    String getContentType();

    String getErrorMessage();

    boolean isSuccessful();

    InputStream openStream() throws IOException;
}
