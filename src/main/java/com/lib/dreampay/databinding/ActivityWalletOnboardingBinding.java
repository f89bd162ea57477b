package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** View binding of layout/activity_wallet_onboarding: the onboarding screens' fragment container. */
public final class ActivityWalletOnboardingBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityWalletOnboardingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWalletOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWalletOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wallet_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWalletOnboardingBinding bind(View rootView) {
        return new ActivityWalletOnboardingBinding((FrameLayout) rootView);
    }
}
