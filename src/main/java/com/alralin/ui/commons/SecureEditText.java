/*
 * Material text field that blocks selection, long-press and the cut/copy/paste toolbar, running
 * the same setup from every constructor so inflation from XML and creation in code behave alike.
 */
package com.alralin.ui.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;

import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;


public final class SecureEditText
        extends TextInputEditText {
    public SecureEditText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.configureSecureInput();
    }

    public SecureEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        this.configureSecureInput();
    }

    public SecureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        configureSecureInput();
    }

    // Disables copy/paste and text selection on the field
    private final void configureSecureInput() {
        // The callback refuses to start the action mode, so no selection toolbar appears even if
        // selection begins.
        this.setCustomSelectionActionModeCallback((new SecureEditTextCallback()));
        this.setLongClickable(false);
        this.setTextIsSelectable(false);
    }
}
