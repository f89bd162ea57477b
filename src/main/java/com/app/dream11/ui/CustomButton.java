/*
 * Button that sets its typeface from a font name resolved through FontCache. Only the two-argument
 * constructor reads XML: an explicit font name wins, else a numeric choice maps to the regular,
 * medium or bold app font, else regular is used. The other constructors apply fontName while it is
 * still null.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.FontCache;
import com.app.dream11Pro.R;
import common.ViewAttrs;

public class CustomButton extends AppCompatButton {
    String fontName;

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyFont();
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, ViewAttrs.styleable.CustomButton);
        try {
            fontName = a.getString(0);
            // The literal string "null", in any case, counts as unset, just like a missing
            // attribute.
            if (null == fontName || fontName.equalsIgnoreCase("null")) {
                // Values 1, 2 and 3 select regular, medium and bold. Any other value leaves
                // fontName null for the fallback below.
                int font = a.getInt(1, 0);
                switch (font) {
                    case 1:
                        fontName = context.getString(R.string.D11Font_Regular);
                        break;

                    case 2:
                        fontName = context.getString(R.string.D11Font_Medium);
                        break;

                    case 3:
                        fontName = context.getString(R.string.D11Font_Bold);
                        break;
                }
            }
        } finally {
            a.recycle();
        }

        if (null == fontName || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(R.string.D11Font_Regular);
        }

        applyFont();
    }

    public CustomButton(Context context) {
        super(context);

        applyFont();
    }

    private void applyFont() {
        // Skipped in the layout editor preview, where FontCache is not called.
        if (!isInEditMode()) {
            Typeface typeface = FontCache.getTypeface(getContext(), fontName);
            setTypeface(typeface);
        }
    }
}
