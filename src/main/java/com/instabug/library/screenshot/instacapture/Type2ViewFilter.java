package com.instabug.library.screenshot.instacapture;

import android.view.View;

/**
 * Filter type 2: no masking type maps to it (CaptureTypeRegistry maps 1, 2, 3 to 3, 4, 5), so it
 * masks no view.
 */
public final class Type2ViewFilter implements ViewFilter {
    public static final Type2ViewFilter INSTANCE = new Type2ViewFilter();

    private Type2ViewFilter() {
    }

    @Override
    public boolean matches(View view) {
        return false;
    }
}
