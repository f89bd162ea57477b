package common;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

/** Click on the submit button of OTPHelperView. */
public final class SubmitClickListener implements View.OnClickListener {
    private final OTPHelperView view;

    public SubmitClickListener(OTPHelperView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        OTPHelperView.performManualSubmit(view);
    }
}
