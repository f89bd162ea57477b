package com.app.dream11.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that applies a given typeface.
 *
 * <p>
 * Bold or italic styles that the paint's current typeface has but the given typeface lacks
 * are faked with fake bold text and text skew.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    /**
     * Drawing and measuring apply the same style, so measured widths match what is drawn.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        applyStyle(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyStyle(paint, typeface);
    }

    private static void applyStyle(Paint paint, Typeface typeface) {
        // A paint with no typeface is treated as having Typeface.DEFAULT.
        Typeface paintDefault =
                paint.getTypeface() == null ? Typeface.DEFAULT : paint.getTypeface();

        int oldStyle = paintDefault.getStyle();
        // This keeps only the styles the paint had that the new typeface lacks. For example,
        // BOLD_ITALIC (3) with ~BOLD (1) leaves ITALIC (2), so only the skew is faked.
        int fakeStyle = oldStyle & ~typeface.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs like italic.
            paint.setTextSkewX(-0.25f);
        }

        // apply the span's typeface
        paint.setTypeface(typeface);
    }
}
