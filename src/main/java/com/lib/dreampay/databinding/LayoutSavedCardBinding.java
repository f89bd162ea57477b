package com.lib.dreampay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/layout_saved_card: a saved card's logo, masked number and name. */
public final class LayoutSavedCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView cardLogo;
    public final TextView cardNumber;
    public final TextView cardName;

    private LayoutSavedCardBinding(LinearLayout rootView, ImageView cardLogo, TextView cardNumber, TextView cardName) {
        this.rootView = rootView;
        this.cardLogo = cardLogo;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSavedCardBinding bind(View rootView) {
        int[] ids = {R.id.cardLogo, R.id.cardNumber, R.id.cardName};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new LayoutSavedCardBinding((LinearLayout) rootView, (ImageView) views[0], (TextView) views[1], (TextView) views[2]);
    }
}
