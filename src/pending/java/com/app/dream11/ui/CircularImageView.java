package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import common.UiUtils;

public class CircularImageView extends com.mikhaellopez.circularimageview.CircularImageView {

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Converts the dp width to pixels with the view's own context before passing it to the base
     * view's setBorderWidth.
     */
    public static void setBorderWidthDp(CircularImageView circularImageView, int borderWidthDp) {
        circularImageView.setBorderWidth(UiUtils.dpToPx(circularImageView.getContext(), borderWidthDp));
    }

    public static void setContentDescription(CircularImageView view, String contentDescription) {
        view.setContentDescription(contentDescription);
    }
}
