/*
 * Stands in for the engagement SDK's state of the targeted campaign on screen (the SDK is not served), as
 * o/dispatchAndEnqueue.java reads it: the entry shown at a target (set by whoever shows it), the target's
 * bounds when shown (o.CampaignPresenter's), and a dispatcher that hands an action to the view on screen.
 */
package o;

import android.graphics.RectF;

public final class Lifecycle$Event {
    private static final Lifecycle$Event STATE = new Lifecycle$Event();

    public LookupTableInterpolator current;
    public RectF rect;
    public final Dispatcher dispatcher = new Dispatcher();

    private Lifecycle$Event() {
    }

    public static Lifecycle$Event getState() {
        STATE.rect = CampaignPresenter.getInstance().currentBounds;
        return STATE;
    }

    public static final class Dispatcher {
        /** True while a campaign view is showing. */
        public boolean canDispatch() {
            CampaignPresenter.CampaignView view = CampaignPresenter.getInstance().currentView;
            return view != null && view.isShowing();
        }

        public void dispatch(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {
            CampaignPresenter.CampaignView view = CampaignPresenter.getInstance().currentView;
            if (view != null) {
                view.onAction(campaignId, elementId, actionType, actionValue, platform, closeView, finished);
            }
        }
    }
}
