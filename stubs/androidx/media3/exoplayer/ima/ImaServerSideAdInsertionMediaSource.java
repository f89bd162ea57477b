/*
 * Stand-in for Media3's IMA DAI extension (androidx.media3:media3-exoplayer-ima, not served; IMA is an
 * ad service). No ad server is asked: a DAI (ssai://) stream can't be created.
 */
package androidx.media3.exoplayer.ima;

import android.content.Context;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class ImaServerSideAdInsertionMediaSource {

    private ImaServerSideAdInsertionMediaSource() {
    }

    public static final class AdsLoader {

        public static final class Builder {
            public Builder(Context context, AdViewProvider adViewProvider) {
            }

            public Builder setAdEventListener(AdEvent.AdEventListener listener) {
                return this;
            }

            public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
                return this;
            }

            public AdsLoader build() {
                return new AdsLoader();
            }
        }

        private AdsLoader() {
        }

        public void setPlayer(Player player) {
        }

        public void release() {
        }
    }

    public static final class Factory implements MediaSource.Factory {
        private final MediaSource.Factory contentMediaSourceFactory;

        public Factory(AdsLoader adsLoader, MediaSource.Factory contentMediaSourceFactory) {
            this.contentMediaSourceFactory = contentMediaSourceFactory;
        }

        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return contentMediaSourceFactory.getSupportedTypes();
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            throw new IllegalStateException("IMA DAI stream not available: " + mediaItem.localConfiguration);
        }
    }
}
