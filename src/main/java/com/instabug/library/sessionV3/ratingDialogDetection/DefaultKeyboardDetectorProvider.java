/*
 * Builds a new KeyboardVisibilityDetector on every call, and that constructor attaches an insets
 * listener to the activity's decor view straight away.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

public final class DefaultKeyboardDetectorProvider implements KeyboardDetectorProvider {

    @Override
    public KeyboardVisibilityDetector createKeyboardDetector(Activity activity, KeyboardVisibilityDetector.KeyboardCallback keyboardCallback) {
        return new KeyboardVisibilityDetector(activity, keyboardCallback);
    }
}
