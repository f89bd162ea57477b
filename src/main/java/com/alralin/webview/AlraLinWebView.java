/*
 * A WebView that can override the keyboard type for a short time. forceInputType records a
 * numeric-password input type and the time it was set. The next onCreateInputConnection calls
 * apply it only if they happen within inputTypeWindowMs (300 ms after a reset). Every constructor
 * calls resetInputType, so a new view starts with no forced type.
 */
package com.alralin.webview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;


public final class AlraLinWebView extends WebView {
    /**
     * Null means no override; it is not cleared after use, so every connection opened inside the
     * window gets it.
     */
    private Integer forcedInputType;
    private long inputTypeSetTime;
    private int inputTypeWindowMs;

    public AlraLinWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        resetInputType();
    }

    public AlraLinWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        resetInputType();
    }

    public AlraLinWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        resetInputType();
    }

    public final void forceInputType() {
        // Numeric class with the password variation, so the keyboard shows digits and hides the
        // input.
        forcedInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        markInputTime();
    }

    private final void markInputTime() {
        inputTypeSetTime = System.currentTimeMillis();
    }

    public final void resetInputType() {
        forcedInputType = null;
        inputTypeSetTime = 0L;
        // This is the only place the window length is set.
        inputTypeWindowMs = 300;
    }

    // A forced input type only applies to connections opened shortly after it was set;
    // plain text fields are shown as web password fields.
    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        // The superclass fills in editorInfo first, and the lines below adjust it before the input
        // method reads it.
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        Integer num = forcedInputType;
        if (num != null) {
            int intValue = ((Number) num).intValue();
            // For example, forcing at t=1000 ms and opening a connection at t=1250 applies it (250
            // <= 300). At t=1400 it does not apply, and the page's own type is kept.
            if (System.currentTimeMillis() - inputTypeSetTime <= inputTypeWindowMs) {
                editorInfo.inputType = intValue;
            }
        }

        if (editorInfo.inputType == 1) {
            editorInfo.inputType |= InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
        }

        return connection;
    }
}
