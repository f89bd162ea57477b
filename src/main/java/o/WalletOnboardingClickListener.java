/*
 * Click listener that forwards every click to the fragment's static onOnboardingButtonClick
 * handler, passing the fragment it was built with.
 */
package o;

import android.view.View;

import com.alralin.ui.onboarding.WalletOnboardingFragment;

public final class WalletOnboardingClickListener implements View.OnClickListener {

    public final WalletOnboardingFragment fragment;

    public WalletOnboardingClickListener(WalletOnboardingFragment fragment) {
        this.fragment = fragment;
    }// WalletOnboardingClickListener

    @Override
    public final void onClick(View view) {
        // The clicked view is not used; only the stored fragment is passed on.
        WalletOnboardingFragment.onOnboardingButtonClick(fragment);
    }// onClick
}// end of class
