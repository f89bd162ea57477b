/*
 * Draws the text from CustomTextView over a filled disc with a ring around it. onSizeChanged takes
 * the centre and radius from the larger side. onDraw paints a circle in the stroke color at that
 * radius, then a smaller one in the solid color inset by the stroke width, then the text on top.
 * Only the two-argument constructor reads colors and stroke width from XML; the setters and static
 * helpers change them later.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.alralin.commons.R;

import common.ViewAttrs;

public class CircularTextView extends CustomTextView {
    Paint fillPaint = new Paint();
    Paint strokePaint = new Paint();
    /**
     * Set in onSizeChanged and zero until the first size change, so before then both circles have
     * zero or negative radius.
     */
    int radius = 0;
    int size = 0;
    int solidColor;
    int strokeColor;
    private float strokeWidth;

    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute indices are 0 for the solid color, 1 for the stroke color and 2 for the stroke
        // width, read as a float in pixels. If one read throws, the empty catch leaves the fields
        // not yet read at zero, so the order of the reads matters.
        final TypedArray a = context.obtainStyledAttributes(attrs, ViewAttrs.styleable.CircularTextView);
        try {
            strokeColor = a.getColor(1, getResources().getColor(R.color.white));
            strokeWidth = a.getFloat(2, 5.0f);
            solidColor = a.getColor(0, getResources().getColor(com.app.dream11Pro.R.color.circular_text_fill));
        } catch (Exception ignored) {

        } finally {
            a.recycle();
        }
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        fillPaint.setColor(solidColor);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size >> 1, size >> 1, radius, strokePaint);
        // The inset lets the stroke circle show only as a ring: with radius 50 and stroke 5, the
        // ring spans radius 45 to 50.
        canvas.drawCircle(size >> 1, size >> 1, radius - strokeWidth, fillPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For a 100x80 view, size is 100, the centre is (50, 50) and the radius is 50.
        size = Math.max(h, w);
        radius = size / 2;
    }

    public void setBorderWidth(float width) {
        strokeWidth = width;
        requestLayout();
        invalidate();
    }

    /**
     * Converts dp to pixels by screen density: 2 dp at density 3.0 gives 6 px. The new width is
     * used at the next draw.
     */
    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        strokeWidth = dp * scale;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setSolidColor(int color) {
        solidColor = color;
    }

    /**
     * A null view or color leaves the view unchanged. Color.parseColor throws
     * IllegalArgumentException for a color string it does not recognise.
     */
    public static void setBgColor(CircularTextView textView, String color) {
        if (textView != null && color != null) {
            textView.setSolidColor(Color.parseColor(color));
        }
    }

    public static void setBgColorInt(CircularTextView textView, int color) {
        if (textView != null) {
            textView.setSolidColor(color);
        }
    }

    public static void setStrokeColor(CircularTextView textView, int color) {
        if (textView != null) {
            textView.setStrokeColor(color);
        }
    }
}
