package com.google.android.material.badge;

import android.content.Context;

/**
 * Opens BadgeDrawable's package-private saved-state members (Material 1.12) to the app's copy of
 * BadgeUtils; no behaviour of its own.
 */
public final class BadgeDrawableAccess {
    private BadgeDrawableAccess() {
    }

    public static BadgeState.State getSavedState(BadgeDrawable badgeDrawable) {
        return badgeDrawable.getSavedState();
    }

    public static BadgeDrawable createFromSavedState(Context context, BadgeState.State savedState) {
        return BadgeDrawable.createFromSavedState(context, savedState);
    }
}
