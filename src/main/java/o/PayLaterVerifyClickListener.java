package o;

import android.view.View;

import com.alralin.ui.paylater.PayLaterVerifyInputFragment;

/**
 * Forwards each click to PayLaterVerifyInputFragment.handleViewClick for the fragment captured at
 * construction, ignoring the clicked view.
 */
public final class PayLaterVerifyClickListener implements View.OnClickListener {
    public final PayLaterVerifyInputFragment fragment;

    public PayLaterVerifyClickListener(PayLaterVerifyInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PayLaterVerifyInputFragment.handleViewClick(this.fragment);
    }
}
