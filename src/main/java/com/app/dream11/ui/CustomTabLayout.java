/*
 * TabLayout that renders tab labels in an app font. The constructors resolve a typeface once from
 * a font name attribute and fall back to the regular font; the one-argument constructor resolves
 * it with a null name. addTab then sets that cached typeface on the text views inside each newly
 * added tab's view.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11Pro.R;
import com.google.android.material.tabs.TabLayout;

import app.FontCache;
import common.ViewAttrs;

public class CustomTabLayout extends com.google.android.material.tabs.TabLayout {
    String fontName;

    private Typeface typeface;

    public CustomTabLayout(Context context) {
        super(context);
        applyFont();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, ViewAttrs.styleable.CustomTabLayout);

        fontName = a.getString(1);
        if (null == fontName || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(R.string.D11Font_Regular);
        }

        a.recycle();
        applyFont();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, ViewAttrs.styleable.CustomTabLayout);

        fontName = a.getString(1);
        if (null == fontName || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(R.string.D11Font_Regular);
        }

        a.recycle();
        applyFont();
    }

    private void applyFont() {
        // Resolved once at construction; every tab added later reuses this Typeface without
        // another FontCache lookup.
        typeface = FontCache.getTypeface(getContext(), fontName);
    }

    @Override
    public void addTab(TabLayout.Tab tab) {
        // The tab's view must exist before it can be styled, so super.addTab runs first.
        super.addTab(tab);

        // Get tabLayout
        ViewGroup tabLayout = (ViewGroup) getChildAt(0);

        // Get tabView from tabLayout
        ViewGroup tabView = (ViewGroup) tabLayout.getChildAt(tab.getPosition());

        // Child 0 of this layout is taken as the strip holding one view per tab, indexed by tab
        // position. Every TextView among that tab view's direct children gets the typeface; views
        // nested deeper are not reached.
        int tabsCount = tabView.getChildCount();
        for (int i = 0; i < tabsCount; ++i) {
            View childAt = tabView.getChildAt(i);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setTypeface(typeface, Typeface.NORMAL);
            }
        }
    }
}
