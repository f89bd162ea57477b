/*
 * Supplies one shared MediaSource.Factory, INSTANCE. It accepts DRM and load-error settings but
 * ignores the arguments, so chained configuration calls keep returning the same object.
 */
package o;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * A creator whose configuration methods return itself and whose other
 * methods throw {@link UnsupportedOperationException}.
 */
@Deprecated
public interface NoOpDecorPadding extends MediaSource.Factory {

  public NoOpDecorPadding INSTANCE = new NoOpDecorPadding() {

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider authSchemes) {
      // The provider argument is discarded and nothing is stored, so a later createMediaSource()
      // still throws.
      return withDefaults();
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy implementation) {
      return withFallback();
    }

    @Override
    public int[] getSupportedTypes() {
      // Callers cannot use this instance to report types or to build sources; both calls fail.
      throw new UnsupportedOperationException();
    }

    @Override
    public MediaSource createMediaSource(MediaItem parameters) {
      throw new UnsupportedOperationException();
    }

    public NoOpDecorPadding withDefaults() {
      return this;
    }

    public NoOpDecorPadding withFallback() {
      return this;
    }
  };
}
