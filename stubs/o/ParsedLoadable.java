/*
 * Stands in for the stories SDK's repackaged HLS loadable (the stories SDK is not served), under the
 * name o/HlsPlaylistParserFactory.java uses: its parser type, which reads a loaded stream into T.
 */
package o;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class ParsedLoadable {
    private ParsedLoadable() {
    }

    public interface Parser<T> {
        T parse(Uri uri, InputStream stream) throws IOException;
    }
}
