package o;

import android.app.Activity;
import android.view.View;

import common.FlowConfig;

/** Stand-in for the engagement SDK's badge on a target view: holds whether it is shown and hands on actions. */
public class BadgeView implements CampaignPresenter.CampaignView {
    public final View target;
    public final FlowConfig campaign;
    private final CampaignPresenter.ActionListener listener;
    private boolean showing;

    public BadgeView(Activity activity, View target, FlowConfig campaign, CampaignPresenter.ActionListener listener) {
        this.target = target;
        this.campaign = campaign;
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        showing = false;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {
        if (listener != null) {
            listener.onAction(campaignId, elementId, actionType, actionValue, platform, closeView, finished);
        }
    }

    @Override
    public void show() {
        showing = true;
    }
}
