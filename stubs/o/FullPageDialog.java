package o;

import android.app.Activity;
import android.app.Dialog;

import common.FlowConfig;
import common.FlowEvents;

/** Stand-in for the engagement SDK's full-page campaign: a full-screen dialog for the campaign. */
public class FullPageDialog extends Dialog {
    public final FlowConfig campaign;
    public final FlowEvents.Listener listener;

    public FullPageDialog(Activity activity, FlowConfig campaign, FlowEvents.Listener listener) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.campaign = campaign;
        this.listener = listener;
    }

    public static FullPageDialog create(Activity activity, FlowConfig campaign, FlowEvents.Listener listener) {
        return new FullPageDialog(activity, campaign, listener);
    }
}
