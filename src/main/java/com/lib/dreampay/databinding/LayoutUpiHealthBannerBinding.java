package com.lib.dreampay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/layout_upi_health_banner: a UPI option's health icon and message. */
public final class LayoutUpiHealthBannerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout healthContainer;
    public final ImageView healthIcon;
    public final TextView healthMessage;

    private LayoutUpiHealthBannerBinding(LinearLayout rootView, ImageView healthIcon, TextView healthMessage) {
        this.rootView = rootView;
        this.healthContainer = rootView;
        this.healthIcon = healthIcon;
        this.healthMessage = healthMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutUpiHealthBannerBinding bind(View rootView) {
        int id = R.id.health_icon;
        ImageView healthIcon = ViewBindings.findChildViewById(rootView, id);
        if (healthIcon != null) {
            id = R.id.health_message;
            TextView healthMessage = ViewBindings.findChildViewById(rootView, id);
            if (healthMessage != null) {
                return new LayoutUpiHealthBannerBinding((LinearLayout) rootView, healthIcon, healthMessage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
