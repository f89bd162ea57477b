package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Follows the app's process lifecycle (as a lifecycle observer) and the React activities and
 * fragments, so JavaScript hears of their states.
 */
public interface ReactLifecycleDelegate extends DefaultLifecycleObserver {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onFragmentResumed(Fragment fragment);

    void onFragmentPaused(Fragment fragment);

    void onFragmentStopped(Fragment fragment);
}
