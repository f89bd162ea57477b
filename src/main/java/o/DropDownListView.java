/*
 * Runnable that ignores its ad source and listener arguments; run does nothing, so posting it has
 * no effect.
 */
package o;

import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class DropDownListView implements Runnable {

    public DropDownListView(AdsMediaSource source, AdsLoader.EventListener values) {
    }

    @Override
    public final void run() {
        // No-op.
    }

}
