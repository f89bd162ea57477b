package com.lib.dreampay.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lib.dreampay.R;

/** View binding of layout/layout_upi_input: the UPI ID field and its health banner. */
public final class LayoutUpiInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutUpiHealthBannerBinding healthBanner;
    public final TextInputLayout upiIdLayout;
    public final TextInputEditText upiIdEdit;

    private LayoutUpiInputBinding(LinearLayout rootView, LayoutUpiHealthBannerBinding healthBanner,
                                  TextInputLayout upiIdLayout, TextInputEditText upiIdEdit) {
        this.rootView = rootView;
        this.healthBanner = healthBanner;
        this.upiIdLayout = upiIdLayout;
        this.upiIdEdit = upiIdEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutUpiInputBinding bind(View rootView) {
        int id = R.id.health_banner;
        View healthBanner = ViewBindings.findChildViewById(rootView, id);
        if (healthBanner != null) {
            id = R.id.upi_id_layout;
            TextInputLayout upiIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiIdLayout != null) {
                id = R.id.upi_id_edit;
                TextInputEditText upiIdEdit = ViewBindings.findChildViewById(rootView, id);
                if (upiIdEdit != null) {
                    return new LayoutUpiInputBinding((LinearLayout) rootView,
                            LayoutUpiHealthBannerBinding.bind(healthBanner), upiIdLayout, upiIdEdit);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
