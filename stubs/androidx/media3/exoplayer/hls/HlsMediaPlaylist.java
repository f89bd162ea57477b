/*
 * Stands in for androidx.media3:media3-exoplayer-hls (HlsMediaPlaylist), which Maven Central does
 * not serve at the Media3 version of the build: a media playlist's tags, as read from it.
 */
package androidx.media3.exoplayer.hls;

import java.util.List;

public final class HlsMediaPlaylist {

    public final List<String> tags;

    public HlsMediaPlaylist(List<String> tags) {
        this.tags = tags;
    }
}
