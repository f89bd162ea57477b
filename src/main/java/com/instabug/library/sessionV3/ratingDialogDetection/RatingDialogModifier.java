package com.instabug.library.sessionV3.ratingDialogDetection;

/**
 * Adds the custom store-rate mode to a rating dialog's data when the app called the custom
 * rating API before the dialog showed.
 */
public interface RatingDialogModifier {
    String applyRatingMode(long dialogShownAt, String appStoreRatingData);

    void reset();

    void onCustomRatingApiInvoked(long invokedAtMicroSeconds);
}
