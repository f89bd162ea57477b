package app;

import android.app.Activity;

import com.app.dream11.dream11.DreamApplication;

/** The activity the user sees now (the application's current activity), null when none. */
public final class ForegroundActivity {
    private ForegroundActivity() {
    }

    public static Activity get() {
        return DreamApplication.getInstance().getCurrentActivity();
    }
}
