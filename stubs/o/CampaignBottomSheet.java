package o;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import common.FlowConfig;
import common.FlowEvents;

/** Stand-in for the engagement SDK's bottom-sheet campaign: a bottom sheet for the campaign. */
public class CampaignBottomSheet extends BottomSheetDialog {
    public final FlowConfig campaign;
    public final FlowEvents.Listener listener;

    public CampaignBottomSheet(Activity activity, FlowConfig campaign, FlowEvents.Listener listener) {
        super(activity);
        this.campaign = campaign;
        this.listener = listener;
    }

    public static CampaignBottomSheet create(Activity activity, FlowConfig campaign, FlowEvents.Listener listener) {
        return new CampaignBottomSheet(activity, campaign, listener);
    }
}
