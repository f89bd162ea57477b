/*
 * ConstraintLayout whose width is forced to a fraction of the display width read from XML, while
 * the height spec passes through unchanged.
 */
package com.alralin.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * This layout will occupy a fraction of the device's width. It honors the view's height.
 *
 */
public final class ProportionLayout extends ConstraintLayout {
    private final float proportion;
    private int screenWidth;

    /**
     * Only the inflation constructor exists, and a null attribute set fails the check below.
     */
    public ProportionLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ProportionLayout, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…e.ProportionLayout, 0, 0)");
        // Defaults to 1.0, the full display width, when the attribute is missing.
        this.proportion = attributes.getFloat(R.styleable.ProportionLayout_width_proportion_of_display_width, 1.0F);
        this.configure();
        // Recycled after reading because TypedArray instances are pooled.
        attributes.recycle();
    }

    private final void configure() {
        this.setClipToOutline(true);
        // Read once at construction and not in onMeasure, so a later change in display width is
        // not picked up by this instance.
        this.screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 1073741824 is MeasureSpec.EXACTLY. Example: width 1080 px with proportion 0.8 gives
        // exactly 864 px; the int cast truncates, so 0.75 of 1081 gives 810.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) ((float) screenWidth * this.proportion), 1073741824), heightMeasureSpec);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // False lets the framework skip an offscreen buffer when this view is drawn with alpha.
        return false;
    }
}
