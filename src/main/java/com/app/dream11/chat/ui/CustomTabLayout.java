/*
 * A TabLayout that applies one typeface to the text of each tab as it is added. The XML
 * constructor resolves a font name from styled attributes: an explicit font string wins; otherwise
 * an integer code picks regular, medium or bold; and if neither gives a name, regular is used.
 * FontCache turns that name into a Typeface once, at construction, and addTab then applies that
 * same Typeface to every tab.
 */
package com.app.dream11.chat.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11Pro.R;
import com.google.android.material.tabs.TabLayout;

import common.ViewAttrs;
import o.FontCache;

public class CustomTabLayout extends TabLayout {
  private Typeface mTypeface;
  String font;

  //this is used for creating widget programmatically
  public CustomTabLayout(Context context) {
    super(context);
    // The font field is still null here, so the result depends on how FontCache handles a
    // null name.
    mTypeface = FontCache.getTypeface(getContext(), font);
  }

  //this is used when used in xml layouts
  public CustomTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, ViewAttrs.styleable.CustomTabLayout);
    try {
      font =
          a.getString(1);
      // The literal text "null" counts as no font, the same as a missing attribute.
      if (font == null || font.equalsIgnoreCase("null")) {
        // The default 0 matches no case and leaves font null, so the regular fallback below
        // applies; for example, 3 selects the bold string.
        int typeface = a.getInt(0, 0);
        switch (typeface) {
          case 1:
            font = context.getString(R.string.D11Font_Regular);
            break;
          case 2:
            font = context.getString(R.string.D11Font_Medium);
            break;
          case 3:
            font = context.getString(R.string.D11Font_Bold);
            break;
          default:
            break;
        }
      }
    } finally {
      // Recycling in finally returns the TypedArray even if reading an attribute throws.
      a.recycle();
    }
    if (font == null || font.equalsIgnoreCase("null")) {
      font = context.getString(R.string.D11Font_Regular);
    }
    mTypeface = FontCache.getTypeface(getContext(), font);
  }

  @Override
  public void addTab(TabLayout.Tab tab) {
    super.addTab(tab);
    // Assumes TabLayout's first child is the strip holding one view per tab in position order, so
    // the tab's position indexes its view.
    ViewGroup mainLayout = (ViewGroup) getChildAt(0);
    ViewGroup tabLayout = (ViewGroup) mainLayout.getChildAt(tab.getPosition());

    int tabChildCount = tabLayout.getChildCount();
    for (int i = 0; i < tabChildCount; i++) {
      View tabViewChild = tabLayout.getChildAt(i);
      // Only direct TextView children are styled; text nested deeper inside custom tab views keeps
      // its own font.
      if (tabViewChild instanceof TextView) {
        ((TextView) tabViewChild).setTypeface(mTypeface);
      }
    }
  }
}
