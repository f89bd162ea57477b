/*
 * Stands in for androidx.media3:media3-exoplayer-hls (HlsMediaSource), which Maven Central does not
 * serve at the Media3 version of the build. Only the calls the tree makes are here; HLS playback
 * itself is not available, so creating a source fails with UnsupportedOperationException.
 */
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

public final class HlsMediaSource extends WrappingMediaSource {

    private HlsMediaSource(MediaSource mediaSource) {
        super(mediaSource);
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            throw new UnsupportedOperationException("HLS playback is not available in this build: " + mediaItem.localConfiguration);
        }
    }
}
