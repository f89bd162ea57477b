/*
 * Hands each click to OTPHelperView.onPrimaryClick for the view it holds, whichever view was
 * clicked.
 */
package o;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

public final class OtpHelperClickListener implements View.OnClickListener {
    public final OTPHelperView otpHelperView;

    public OtpHelperClickListener(OTPHelperView oTPHelperView) {
        this.otpHelperView = oTPHelperView;
    }

    @Override
    public final void onClick(View view) {
        OTPHelperView.onPrimaryClick(this.otpHelperView);
    }
}
