/*
 * Click listener that calls OTPHelperView.onSecondaryClick on the held helper view and ignores the
 * clicked view itself.
 */
package o;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

public final class OtpHelperMatchClickListener implements View.OnClickListener {
    public final OTPHelperView otpHelperView;

    public OtpHelperMatchClickListener(OTPHelperView oTPHelperView) {
        this.otpHelperView = oTPHelperView;
    }

    @Override
    public final void onClick(View view) {
        OTPHelperView.onSecondaryClick(this.otpHelperView);
    }
}
