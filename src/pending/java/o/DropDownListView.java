package o;

import com.fentavio.storyly.exoplayer2.core.source.ads.AdsMediaSource;

/**
 * Constructor arguments are dropped and run does nothing.
 */
public final class DropDownListView implements Runnable {

    public DropDownListView(AdsMediaSource source, AdsMediaSource.values values) {
    }

    @Override
    public final void run() {
        // No-op.
    }

}
