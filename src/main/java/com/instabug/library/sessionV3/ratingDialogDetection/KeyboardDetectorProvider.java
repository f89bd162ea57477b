package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

/**
 * Creates the detector that reports the keyboard showing and hiding in an activity.
 */
public interface KeyboardDetectorProvider {
    KeyboardVisibilityDetector createKeyboardDetector(Activity activity, KeyboardVisibilityDetector.KeyboardCallback keyboardCallback);
}
