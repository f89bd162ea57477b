package o;

import android.app.Activity;
import android.view.View;

/** Stand-in for the engagement SDK's capture button listener: a click captures the screen. */
public final class CaptureClickListener implements View.OnClickListener {
    private final FloatingButtonDialog dialog;
    private final Activity activity;

    public CaptureClickListener(FloatingButtonDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CampaignPresenter.captureAfterDismiss(dialog, activity);
    }
}
