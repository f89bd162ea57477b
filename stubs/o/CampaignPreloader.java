package o;

import android.app.Activity;

import common.FlowConfig;

/** Stand-in for the engagement SDK's campaign preloader: nothing to fetch, so it goes on at once. */
public final class CampaignPreloader {
    private CampaignPreloader() {
    }

    public static void preload(Activity activity, FlowConfig campaign, Runnable onReady) {
        onReady.run();
    }
}
