/*
 * Stands in for the HLS module's loadable (media3-exoplayer-hls 1.4.1 is not served), under the name
 * o/ExtractorHolder$KeyedSource.java uses: its parser type (invoke), which reads a loaded stream into T.
 */
package o;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class getChildrenSkipCount {
    private getChildrenSkipCount() {
    }

    public interface invoke<T> {
        T parse(Uri uri, InputStream stream) throws IOException;
    }
}
