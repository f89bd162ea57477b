package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lib.dreampay.R;

/** View binding of layout/fragment_wallet_onboarding: the wallet onboarding's OTP screen. */
public final class FragmentWalletOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView closeButton;
    public final TextView otpLabel;
    public final TextInputLayout otpInput;
    public final ProgressBar loadingView;
    public final TextView resendTimer;
    public final TextView resendButton;
    public final Button submitButton;

    private FragmentWalletOnboardingBinding(LinearLayout rootView, ImageView closeButton, TextView otpLabel,
                                            TextInputLayout otpInput, ProgressBar loadingView, TextView resendTimer,
                                            TextView resendButton, Button submitButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.otpLabel = otpLabel;
        this.otpInput = otpInput;
        this.loadingView = loadingView;
        this.resendTimer = resendTimer;
        this.resendButton = resendButton;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWalletOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wallet_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWalletOnboardingBinding bind(View rootView) {
        return new FragmentWalletOnboardingBinding((LinearLayout) rootView,
                find(rootView, R.id.closeButton), find(rootView, R.id.otpLabel), find(rootView, R.id.otpInput),
                find(rootView, R.id.loadingView), find(rootView, R.id.resendTimer), find(rootView, R.id.resendButton),
                find(rootView, R.id.submitButton));
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
