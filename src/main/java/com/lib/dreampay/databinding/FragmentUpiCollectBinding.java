package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/fragment_upi_collect: the UPI ID input and the submit button. */
public final class FragmentUpiCollectBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutUpiInputBinding upiInput;
    public final Button submitButton;

    private FragmentUpiCollectBinding(LinearLayout rootView, LayoutUpiInputBinding upiInput, Button submitButton) {
        this.rootView = rootView;
        this.upiInput = upiInput;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUpiCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_upi_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUpiCollectBinding bind(View rootView) {
        int id = R.id.upi_input;
        View upiInput = ViewBindings.findChildViewById(rootView, id);
        if (upiInput != null) {
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                return new FragmentUpiCollectBinding((LinearLayout) rootView, LayoutUpiInputBinding.bind(upiInput), submitButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
