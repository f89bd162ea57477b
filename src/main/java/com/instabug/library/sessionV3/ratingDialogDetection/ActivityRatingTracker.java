package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

/**
 * Follows the activities that may be the store's rating dialog: its start and end (by the
 * activity's simple name) and the keyboard shown over it.
 */
public interface ActivityRatingTracker {
    void startDetection(String activityName);

    void endDetection(String activityName);

    void startKeyboardDetection(Activity activity);
}
