/*
 * Stands in for androidx.media3:media3-exoplayer-smoothstreaming (SsMediaSource), which Maven Central
 * does not serve at the Media3 version of the build. Only the calls the tree makes are here;
 * SmoothStreaming playback itself is not available, so creating a source fails with
 * UnsupportedOperationException.
 */
package androidx.media3.exoplayer.smoothstreaming;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class SsMediaSource extends WrappingMediaSource {

    private SsMediaSource(MediaSource mediaSource) {
        super(mediaSource);
    }

    public static final class Factory implements MediaSource.Factory {

        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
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
            return new int[] {C.CONTENT_TYPE_SS};
        }

        @Override
        public SsMediaSource createMediaSource(MediaItem mediaItem) {
            throw new UnsupportedOperationException("SmoothStreaming playback is not available in this build: " + mediaItem.localConfiguration);
        }
    }
}
