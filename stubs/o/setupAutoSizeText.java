/*
 * Stands in for the filtering manifest parser (media3-exoplayer-hls 1.4.1 is not served), under the
 * name o/ExtractorHolder$KeyedSource.java wraps its parsers in: it parses with the wrapped parser and
 * keeps only the streams of the given keys (all of them when there are none).
 */
package o;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class setupAutoSizeText<T extends animateThumbToCheckedState> implements getChildrenSkipCount.invoke<T> {
    private final getChildrenSkipCount.invoke<? extends T> parser;
    private final List<StreamKey> streamKeys;

    public setupAutoSizeText(getChildrenSkipCount.invoke<? extends T> parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parse(Uri uri, InputStream stream) throws IOException {
        T playlist = parser.parse(uri, stream);
        return streamKeys == null || streamKeys.isEmpty() ? playlist : (T) playlist.copy(streamKeys);
    }
}
