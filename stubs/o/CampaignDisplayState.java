/*
 * Stands in for the engagement SDK's display state (the SDK is not served), as
 * o/ActionBarDrawerToggle$SetIndicatorInfo.java calls it around showing a campaign: refresh redraws the
 * debug floating button on the current activity while that button is enabled.
 */
package o;

import android.app.Activity;

public final class CampaignDisplayState {
    private CampaignDisplayState() {
    }

    public static void refresh() {
        Activity activity = ComputableLiveData.getInstance().getLifecycleActivity();
        if (activity != null && ComputableLiveData.getInstance().isFloatingButtonEnabled()) {
            CampaignPresenter.refreshFloatingButton(activity);
        }
    }
}
