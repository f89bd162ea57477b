package so.plotline.insights.FlowViews.CoachmarkViews;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import o.CoachmarkConfig;

/** Stand-in for the engagement SDK's coachmark overlay: a full-window layer; a tap completes it. */
public class CoachmarkView extends FrameLayout {
    public static class Listener {
        public void onDismiss(CoachmarkView view) {
        }

        public void onComplete(CoachmarkView view) {
        }
    }

    public final CoachmarkConfig config;
    private final Listener listener;

    public CoachmarkView(Activity activity, ViewGroup decorView, ViewGroup content, CoachmarkConfig config, Listener listener) {
        super(activity);
        this.config = config;
        this.listener = listener;
        setOnClickListener(v -> {
            remove();
            listener.onComplete(this);
        });
    }

    public void dismiss(boolean notify) {
        remove();
        if (notify) {
            listener.onDismiss(this);
        }
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    private void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
