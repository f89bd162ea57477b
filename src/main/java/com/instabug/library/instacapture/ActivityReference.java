package com.instabug.library.instacapture;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds an activity weakly, so a capture that runs later does not keep it alive.
 */
public final class ActivityReference {
    private final WeakReference<Activity> reference;

    public ActivityReference(Activity activity) {
        reference = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return reference.get();
    }
}
