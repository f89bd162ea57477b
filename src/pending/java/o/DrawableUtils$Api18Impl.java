/*
 * Runnable that captures a callback and a values object and, when run, calls the callback's
 * CampaignStorageManager$storage$2 method.
 */
package o;

import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class DrawableUtils$Api18Impl implements Runnable {
    public final AdsMediaSource.invoke callback;
    public final setAllowStacking.values values;

    public DrawableUtils$Api18Impl(AdsMediaSource.invoke callback, setAllowStacking.values values) {
        this.callback = callback;
        this.values = values;
    }

    @Override
    public final void run() {
        this.callback.CampaignStorageManager$storage$2();
    }
}
