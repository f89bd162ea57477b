/*
 * Click listener tied to one OTPHelperView; any click calls OTPHelperView.onBarrierClick with that
 * view, whatever view was clicked.
 */
package app;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

public final class OtpBarrierClickListener implements View.OnClickListener {
    public final OTPHelperView otpHelperView;

    public OtpBarrierClickListener(OTPHelperView otpHelperView) {
        this.otpHelperView = otpHelperView;
    }

    @Override
    public final void onClick(View view) {
        OTPHelperView.onBarrierClick(this.otpHelperView);
    }
}
