package common;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

/** Click on the "enter manually" button of OTPHelperView. */
public final class ManualSubmitClickListener implements View.OnClickListener {
    private final OTPHelperView view;

    public ManualSubmitClickListener(OTPHelperView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        OTPHelperView.performSubmit(view);
    }
}
