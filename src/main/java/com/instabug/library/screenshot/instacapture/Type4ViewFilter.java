package com.instabug.library.screenshot.instacapture;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Filter type 4 (masking type LABELS): text views that are neither inputs nor buttons.
 */
public final class Type4ViewFilter implements ViewFilter {
    public static final Type4ViewFilter INSTANCE = new Type4ViewFilter();

    private Type4ViewFilter() {
    }

    @Override
    public boolean matches(View view) {
        return view instanceof TextView && !(view instanceof EditText) && !(view instanceof Button);
    }
}
