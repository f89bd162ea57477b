/*
 * EditText that applies an app font, can append a MaxLengthFilter built from its existing length
 * limit, and reports the keyboard back key to a listener. Both attribute constructors read a font
 * name, a numeric font choice and a length-limit flag, fall back to the regular font, then add the
 * filter before the font. The one-argument constructor only applies fontName while it is still
 * null. The back key is reported through onKeyPreIme to the listener set with setKeyListener or
 * the static setOnEditTextListener.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.FontCache;
import com.app.dream11Pro.R;
import o.OnKeyboardBackClickListener;
import common.MaxLengthFilter;
import common.ViewAttrs;

public class CustomEditTextView extends AppCompatEditText {
    String fontName;
    /**
     * Only when this is true does applyLengthFilter change the filters.
     */
    boolean limitLength = false;
    private OnKeyboardBackClickListener backListener;

    public CustomEditTextView(Context context) {
        super(context);

        applyFont();
    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                ViewAttrs.styleable.CustomEditTextView);
        try {
            fontName = a.getString(1);
            if (null == fontName || fontName.equalsIgnoreCase("null")) {
                int font = a.getInt(2, 0);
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

            // Any value other than 1, including a missing attribute, leaves limiting off.
            limitLength = (a.getInt(0, 0) == 1);
        } finally {
            a.recycle();
        }

        if (null == fontName || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(R.string.D11Font_Regular);
        }

        // Runs after super, whose TextView constructor has already installed a LengthFilter for
        // android:maxLength, so that limit is found and carried over.
        applyLengthFilter();
        applyFont();
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                ViewAttrs.styleable.CustomEditTextView);
        try {
            fontName = a.getString(1);
            if (null == fontName || fontName.equalsIgnoreCase("null")) {
                int font = a.getInt(2, 0);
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

            limitLength = (a.getInt(0, 0) == 1);
        } finally {
            // Here the fallback to the regular font runs inside finally, before the array is
            // recycled, with the same result as in the two-argument constructor.
            if (fontName == null || fontName.equalsIgnoreCase("null")) {
                fontName = context.getString(R.string.D11Font_Regular);
            }

            a.recycle();
        }

        applyLengthFilter();
        applyFont();
    }

    private void applyFont() {
        if (!isInEditMode()) {
            Typeface typeface = FontCache.getTypeface(getContext(), fontName);
            try {
                setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyLengthFilter() {
        if (limitLength) {
            try {
                // One slot longer than the current filters, so the new filter goes last after the
                // loop fills the others in order.
                InputFilter[] filters = new InputFilter[getFilters().length + 1];

                Integer maxLength = null;
                InputFilter[] originalFilters = getFilters();

                int j = 0;
                for (InputFilter filter : originalFilters) {
                    filters[j] = filter;
                    if (filter instanceof InputFilter.LengthFilter) {
                        // If there are several LengthFilters, the last one's max wins. With none,
                        // maxLength stays null and null is passed on. For example,
                        // [LengthFilter(10)] becomes [LengthFilter(10), MaxLengthFilter(10)].
                        maxLength = (int) ((InputFilter.LengthFilter) filter).getMax();
                    }
                    j++;
                }

                // keep existing filters and append one that carries the last found max length
                filters[filters.length - 1] = new MaxLengthFilter(maxLength);
                setFilters(filters);
            } catch (Exception e) {
                // On failure the filters stay as they were and the stack trace is printed.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key is reported; the press falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (backListener != null)
                backListener.onKeyboardBackClick();
            // Returning false leaves the event unconsumed, so after the listener runs the back key
            // still goes on to its normal handling. With no listener set, nothing is reported.
            return false;
        }

        // All other keys go to super.onKeyPreIme.
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Overloads TextView.setKeyListener(KeyListener) by parameter type. It only stores the
     * back-key listener and leaves text input handling unchanged; passing null stops the reports.
     */
    public void setKeyListener(OnKeyboardBackClickListener listener) {
        this.backListener = listener;
    }

    public static void setOnEditTextListener(CustomEditTextView editText, OnKeyboardBackClickListener listener) {
        if (editText != null) {
            editText.setKeyListener(listener);
        }
    }
}
