package com.alralin.ui.widgets.topsnackbar;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * The payments SDK's top snackbar (o.MoneyUtils' showSnackbar): a bold title line over the
 * message, shown at the top of the screen. Durations are Snackbar's (0 = LENGTH_LONG).
 */
public final class TSnackbar {
    private final Snackbar snackbar;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static TSnackbar make(View view, CharSequence title, CharSequence message, int duration) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(message)) text.append('\n');
        }
        if (!TextUtils.isEmpty(message)) text.append(message);
        return new TSnackbar(Snackbar.make(view, text, duration));
    }

    public TSnackbar setBackgroundColor(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    /** Moves the bar to the top of its parent. */
    public TSnackbar applyStyle() {
        View bar = snackbar.getView();
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
            bar.setLayoutParams(params);
        }
        return this;
    }

    public TSnackbar setActionTextColor(int color) {
        snackbar.setActionTextColor(color);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
