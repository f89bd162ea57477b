/*
 * Holds one replaceable Activity reference and hands it out through ActivityProvider.
 */
package common;

import android.app.Activity;

public class ActivityHolder implements ActivityProvider {
    private Activity activity;

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    /**
     * Overwrites the stored reference; getActivity returns null until this is first called.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
