/*
 * Click listener that ignores the clicked view and, on each click, passes the onboarding view and
 * fragment it was built with to WalletOnboardingFragment.handleClick.
 */
package app;

import android.view.View;

import com.alralin.ui.onboarding.WalletOnboardingFragment;

public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingView view;
    public final WalletOnboardingFragment fragment;

    public OnboardingClickListener(OnboardingView onboardingView, WalletOnboardingFragment onboardingFragment) {
        this.view = onboardingView;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onClick(View clicked) {
        WalletOnboardingFragment.handleClick(this.view, this.fragment);
    }
}
