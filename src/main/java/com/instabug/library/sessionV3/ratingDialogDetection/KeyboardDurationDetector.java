package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

/**
 * Measures how long the keyboard was shown in an activity.
 */
public interface KeyboardDurationDetector {
    void attachToActivity(Activity activity);

    Long getDuration();

    void reset();
}
