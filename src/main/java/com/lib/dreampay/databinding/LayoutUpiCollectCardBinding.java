package com.lib.dreampay.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/layout_upi_collect_card: the "enter UPI ID" row (id input_vpa) and its health banner. */
public final class LayoutUpiCollectCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView upiCollectButton;
    public final LayoutUpiHealthBannerBinding healthBanner;

    private LayoutUpiCollectCardBinding(LinearLayout rootView, TextView upiCollectButton,
                                        LayoutUpiHealthBannerBinding healthBanner) {
        this.rootView = rootView;
        this.upiCollectButton = upiCollectButton;
        this.healthBanner = healthBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutUpiCollectCardBinding bind(View rootView) {
        int id = R.id.input_vpa;
        TextView upiCollectButton = ViewBindings.findChildViewById(rootView, id);
        if (upiCollectButton != null) {
            id = R.id.health_banner;
            View healthBanner = ViewBindings.findChildViewById(rootView, id);
            if (healthBanner != null) {
                return new LayoutUpiCollectCardBinding((LinearLayout) rootView, upiCollectButton,
                        LayoutUpiHealthBannerBinding.bind(healthBanner));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
