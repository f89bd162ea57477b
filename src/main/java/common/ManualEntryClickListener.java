package common;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

/** Click on the second "enter manually" button of OTPHelperView. */
public final class ManualEntryClickListener implements View.OnClickListener {
    private final OTPHelperView view;

    public ManualEntryClickListener(OTPHelperView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        OTPHelperView.performManualEntry(view);
    }
}
