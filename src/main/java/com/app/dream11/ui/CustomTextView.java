/*
 * Text view that applies an app font by name through FontCache, with static helpers that set the
 * font, a relative time or a date header. Constructors without a font string chain to the
 * three-argument one with the platform text view style. That constructor reads an explicit font
 * name, else a numeric regular, medium or bold choice, else falls back to regular.
 * CircularTextView extends this class and inherits the font handling.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;

import common.DateHeaderFormatter;
import app.FontCache;
import com.app.dream11Pro.R;
import common.UiUtils;
import common.ViewAttrs;

public class CustomTextView extends AppCompatTextView {
    /**
     * Protected so subclasses can read or set the name; applyFont must run afterwards for a change
     * to show.
     */
    protected String fontName;

    public CustomTextView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CustomTextView(Context context, String font) {
        super(context);
        this.fontName = font;
        applyFont();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs while fontName is still null; the call after the attributes are read sets the final
        // typeface.
        applyFont();

        final TypedArray a = context.obtainStyledAttributes(attrs,
                ViewAttrs.styleable.CustomTextView);
        try {
            // In this styleable, index 6 holds the font name and index 1 the numeric font choice.
            fontName = a.getString(6);
            if (null == fontName || fontName.equalsIgnoreCase("null")) {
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

    public static void setTypeface(CustomTextView v, String fontName) {
        // Null or empty names are ignored and the current typeface is kept.
        if (v != null && fontName != null && !fontName.isEmpty()) {
            v.fontName = fontName;
            v.applyFont();
        }
    }

    public static void setRelativeTime(CustomTextView v, Date time) {
        if (v != null && time != null) {
            // The Date is passed as epoch milliseconds, together with the context used for
            // formatting.
            v.setText(UiUtils.getRelativeTime(time.getTime(), v.getContext()));
        }
    }

    public static void setDateHeader(CustomTextView view, Long mTimestamp) {
        // The view must be non-null. The localized today and yesterday strings are passed to the
        // formatter along with the timestamp.
        view.setText(DateHeaderFormatter.format(mTimestamp, view.getContext().getString(R.string.today), view.getContext().getString(R.string.yesterday)));
    }

    private void applyFont() {
        if (!isInEditMode()) {
            try {
                setTypeface(FontCache.getTypeface(getContext(), fontName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
