package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * A byte source of known length that can be opened as an InputStream.
 */
public interface addKeyFrame {
    long length();

    InputStream open() throws IOException;
}
