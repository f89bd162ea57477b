package o;

import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's InputStreamRewinder (served) as the tree's ImageReader copy calls it: getStream() rewinds
 * the pooled buffered stream and hands it out; stopGrowing() fixes its mark limit.
 */
final class StreamRewinder {
    private final InputStreamRewinder rewinder;

    StreamRewinder(InputStream inputStream, ArrayPool arrayPool) {
        this.rewinder = new InputStreamRewinder(inputStream, arrayPool);
    }

    InputStream getStream() throws IOException {
        return this.rewinder.rewindAndGet();
    }

    void stopGrowing() {
        this.rewinder.fixMarkLimits();
    }
}
