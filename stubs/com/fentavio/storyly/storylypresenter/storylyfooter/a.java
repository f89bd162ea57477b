package com.fentavio.storyly.storylypresenter.storylyfooter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import core.FooterClickListener;

/**
 * Stand-in for the stories SDK's (unserved) story footer `a`: a footer button; its row `_2` keeps
 * the buttons tapped, in order.
 */
public class a extends View {
    public a(Context context) {
        super(context);
    }

    public static class _2 extends LinearLayout {
        public final List<a> tapped = new ArrayList<>();

        public _2(Context context) {
            super(context);
        }

        public a addItem() {
            a item = new a(getContext());
            item.setOnClickListener(new FooterClickListener(this, item));
            addView(item);
            return item;
        }

        /** A tap on [item]. */
        public static void CampaignStorageManager$storage$2(_2 footer, a item) {
            footer.tapped.add(item);
        }
    }
}
