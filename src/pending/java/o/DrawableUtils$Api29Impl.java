package o;

import com.fentavio.storyly.exoplayer2.core.source.ads.AdsMediaSource;

/**
 * Constructor arguments are dropped and run does nothing.
 */
public final class DrawableUtils$Api29Impl implements Runnable {

    public DrawableUtils$Api29Impl(AdsMediaSource source, AdsMediaSource.values values) {
    }

    @Override
    public final void run() {
        // No-op.
    }

}
