package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.ReactInstanceManager;

/**
 * React Native's ReactInstanceManager under the name and member forms the activity delegate
 * (applyToLayoutParams) calls: the host resumes with the activity it is given as a context, and the
 * window focus change is passed on.
 */
public final class constrainedHeight {
    private final ReactInstanceManager manager;

    public constrainedHeight(ReactInstanceManager manager) {
        this.manager = manager;
    }

    public void onHostResume(Context activity) {
        manager.onHostResume((Activity) activity);
    }

    public void showDevOptionsDialog() {
        manager.showDevOptionsDialog();
    }

    public void onNewIntent(Intent intent) {
        manager.onNewIntent(intent);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        manager.onWindowFocusChange(hasFocus);
    }
}
