/*
 * Stands in for the HLS module's playlist base (media3-exoplayer-hls 1.4.1 is not served), under the
 * name o/ExtractorHolder$KeyedSource.java parses into: the playlist's address and tags; copy keeps
 * the streams of the given keys (a playlist without renditions keeps itself).
 */
package o;

import androidx.media3.common.StreamKey;

import java.util.List;

public class animateThumbToCheckedState {
    public final String baseUri;
    public final List<String> tags;

    public animateThumbToCheckedState(String baseUri, List<String> tags) {
        this.baseUri = baseUri;
        this.tags = tags;
    }

    public animateThumbToCheckedState copy(List<StreamKey> streamKeys) {
        return this;
    }
}
