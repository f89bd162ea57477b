package o;

import android.app.Activity;
import android.graphics.RectF;

import common.FlowConfig;

/** Stand-in for the engagement SDK's tooltip, spotlight and banner at a target: holds whether it is shown and hands on actions. */
public class HighlightView extends BadgeView {
    public RectF targetRect;
    public RectF bounds;

    HighlightView(Activity activity, FlowConfig campaign, CampaignPresenter.ActionListener listener) {
        super(activity, null, campaign, listener);
    }

    public static final class Builder {
        private final Activity activity;
        private FlowConfig campaign;
        private RectF targetRect;
        private RectF bounds;
        private CampaignPresenter.ActionListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCampaign(FlowConfig campaign) {
            this.campaign = campaign;
            return this;
        }

        public Builder setTargetRect(RectF targetRect) {
            this.targetRect = targetRect;
            return this;
        }

        public Builder setBounds(RectF bounds) {
            this.bounds = bounds;
            return this;
        }

        public Builder setActionListener(CampaignPresenter.ActionListener listener) {
            this.listener = listener;
            return this;
        }

        public HighlightView build() {
            HighlightView view = new HighlightView(activity, campaign, listener);
            view.targetRect = targetRect;
            view.bounds = bounds;
            return view;
        }
    }
}
