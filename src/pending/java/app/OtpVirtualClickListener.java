/*
 * Click listener tied to one OTPHelperView; any click calls OTPHelperView.onVirtualClick with that
 * view, whatever view was clicked.
 */
package app;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

public final class OtpVirtualClickListener implements View.OnClickListener {
    public final OTPHelperView otpHelperView;

    public OtpVirtualClickListener(OTPHelperView otpHelperView) {
        this.otpHelperView = otpHelperView;
    }

    @Override
    public final void onClick(View view) {
        OTPHelperView.onVirtualClick(this.otpHelperView);
    }
}
