/*
 * Text span that draws and measures its range with a given Typeface, faking bold or italic when
 * the paint's previous typeface had a style the new one lacks. Drawing and measuring go through
 * the same helper, so measured width matches what is drawn.
 */
package com.alralin.ui.commons;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import kotlin.jvm.internal.Intrinsics;


public final class CustomTypefaceSpan extends TypefaceSpan {
    public static final CustomTypefaceSpan.TypefaceStyles styles = new CustomTypefaceSpan.TypefaceStyles((byte) 0);
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface newType) {
        // The family name only reaches the parent span; the overrides below never call the parent,
        // so the typeface field alone decides the font.
        super(family);
        Intrinsics.checkNotNullParameter(newType, "newType");
        this.typeface = newType;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        TypefaceStyles.applyTypeface(ds, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        TypefaceStyles.applyTypeface(paint, this.typeface);
    }

    public static final class TypefaceStyles {
        private TypefaceStyles() {
        }

        public static final void applyTypeface(Paint paint, Typeface typeface) {
            applyStyle(paint, typeface);
        }

        // Fakes the bold/italic styles that the new typeface lacks but the old one had
        private static void applyStyle(Paint paint, Typeface typeface) {
            int oldStyle;
            Typeface oldTypeface = paint.getTypeface();
            if (oldTypeface == null) {
                oldStyle = 0;
            } else {
                oldStyle = oldTypeface.getStyle();
            }

            // Style bits are Typeface BOLD 1 and ITALIC 2. Example: old BOLD_ITALIC 3, new BOLD 1
            // gives need = 3 & ~1 = 2, so only the skew is applied. With no old typeface need is 0
            // and nothing is faked.
            int need = oldStyle & ~typeface.getStyle();
            if ((need & 1) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((need & 2) != 0) {
                // A negative skew slants glyphs to the right, standing in for italic.
                paint.setTextSkewX(-0.25F);
            }

            // Set last, after the old typeface was read above; setting it first would make old and
            // new equal and need always 0.
            paint.setTypeface(typeface);
        }

        public TypefaceStyles(byte tof) {
            this();
        }
    }
}
