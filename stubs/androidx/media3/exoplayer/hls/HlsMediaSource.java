/*
 * Stands in for androidx.media3:media3-exoplayer-hls (HlsMediaSource), which Maven Central does not
 * serve at the Media3 version of the build. Only the calls the tree makes are here; HLS playback
 * itself is not available, so creating a source fails with UnsupportedOperationException.
 */
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.source.WrappingMediaSource;

public final class HlsMediaSource extends WrappingMediaSource {

    private HlsMediaSource(MediaSource mediaSource) {
        super(mediaSource);
    }

    public static final class Factory implements MediaSource.Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            return this;
        }

        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            return this;
        }

        @Override
        public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_HLS};
        }

        @Override
        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            throw new UnsupportedOperationException("HLS playback is not available in this build: " + mediaItem.localConfiguration);
        }
    }
}
