/*
 * Material text input field that moves the cursor to the end whenever its text is set. When the
 * limit-length attribute is 1, it also appends a MaxLengthFilter carrying the field's existing
 * maximum length. Both attribute constructors read that flag and then install the filter; the
 * one-argument constructor adds no filter.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import common.MaxLengthFilter;
import common.ViewAttrs;

public class CustomTextInputEditText extends TextInputEditText {
    boolean limitLength = false;

    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                ViewAttrs.styleable.CustomTextInputEditText);
        try {
            // Any value other than 1, including a missing attribute, leaves limiting off.
            limitLength = (a.getInt(0, 0) == 1);
        } finally {
            a.recycle();
        }

        // Called after super, so the LengthFilter that TextView installs for android:maxLength is
        // already present to copy.
        applyLengthFilter();
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                ViewAttrs.styleable.CustomTextInputEditText);
        try {
            limitLength = (a.getInt(0, 0) == 1);
        } finally {
            a.recycle();
        }

        applyLengthFilter();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // TextView's other setText overloads route here, so every text change made through setText
        // puts the cursor after the last character: setting "abc" selects position 3.
        super.setText(text, type);

        try {
            // A null text throws here. So does a length past the end of what the filters kept
            // after shortening the text. Both are caught and printed, leaving the default
            // selection.
            setSelection(text.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyLengthFilter() {
        if (limitLength) {
            try {
                InputFilter[] filters = new InputFilter[getFilters().length + 1];

                Integer maxLength = null;
                InputFilter[] originalFilters = getFilters();

                int j = 0;
                for (InputFilter filter : originalFilters) {
                    filters[j] = filter;
                    if (filter instanceof InputFilter.LengthFilter) {
                        // If there are several LengthFilters, the last max wins; with none, null
                        // is passed to MaxLengthFilter.
                        maxLength = (int) ((InputFilter.LengthFilter) filter).getMax();
                    }
                    j++;
                }

                // keep existing filters and append one that carries the last found max length
                filters[filters.length - 1] = new MaxLengthFilter(maxLength);
                setFilters(filters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
