package o;

import android.os.Handler;

/**
 * Sends any pending batch before each back press, then hands the press to the activity's own
 * handling.
 */
public class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final androidx.fragment.app.FragmentActivity activity;
    public BackPressCallback(boolean enabled, androidx.fragment.app.FragmentActivity activity
    ) {
        super(enabled);
        this.activity = activity;
    }
    @Override
    public void handleOnBackPressed() {
        ActivityTracker.sendPendingBatch();
        /**disabling the callback before calling onBackPressed otherwise it will get into infinite loop*/
        setEnabled(false);
        activity.onBackPressed();

        /**enabling the callback again after a short delay **/
        Handler handler = new Handler();
        // The Handler is bound to the calling thread's Looper, so re-enabling runs on that same
        // thread 200 ms later.
        handler.postDelayed(() -> enableCallback(), 200);
    }

    private void enableCallback() {
        try {
            setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
