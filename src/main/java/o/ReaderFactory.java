package o;

import android.net.Uri;

import java.util.Map;

/**
 * A factory of stream readers; the Uri form may choose readers from the Uri and its headers.
 */
public interface ReaderFactory {
    StreamReader[] createReaders();

    StreamReader[] createReaders(Uri uri, Map map);
}
