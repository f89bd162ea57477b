package com.instabug.library.screenshot.instacapture;

import android.view.View;
import android.widget.EditText;

/**
 * Filter type 3 (masking type TEXT_INPUTS): text input fields.
 */
public final class Type3ViewFilter implements ViewFilter {
    public static final Type3ViewFilter INSTANCE = new Type3ViewFilter();

    private Type3ViewFilter() {
    }

    @Override
    public boolean matches(View view) {
        return view instanceof EditText;
    }
}
