package common;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

/** Click on the resend button of OTPHelperView. */
public final class ResendClickListener implements View.OnClickListener {
    private final OTPHelperView view;

    public ResendClickListener(OTPHelperView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        OTPHelperView.performResend(view);
    }
}
