package com.app.dream11.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import common.UiUtils;

/**
 * The served circular image view (com.mikhaellopez:circularimageview 4.3.1) is a final class, so
 * this view can't extend it: it holds one, made from the same attributes, sized as itself and
 * given its image, and has it draw the circle.
 */
public class CircularImageView extends AppCompatImageView {

    private final com.mikhaellopez.circularimageview.CircularImageView circle;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        circle = new com.mikhaellopez.circularimageview.CircularImageView(context, attrs, defStyle);
        circle.setImageDrawable(getDrawable());
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // null while the image view's own constructor sets the src attribute's image
        if (circle != null) {
            circle.setImageDrawable(drawable);
        }
    }

    public void setBorderWidth(float borderWidth) {
        circle.setBorderWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        circle.layout(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.draw(canvas);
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
