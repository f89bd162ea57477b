/*
 * Receives activity results for the React Native SMS user-consent module and turns the outcome of
 * the consent request into a call on that module: the SMS text on success, and a consent-canceled
 * error otherwise.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.akvelon.reactnativesmsuserconsent.Errors;
import com.akvelon.reactnativesmsuserconsent.RNSmsUserConsentException;
import com.akvelon.reactnativesmsuserconsent.ReactNativeSmsUserConsentModule;
import com.facebook.react.bridge.BaseActivityEventListener;

public class SmsActivityResultListener extends BaseActivityEventListener {
    private ReactNativeSmsUserConsentModule module;

    public SmsActivityResultListener(ReactNativeSmsUserConsentModule module) {
        this.module = module;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The parent call runs first, before the request code filter.
        super.onActivityResult(activity, requestCode, resultCode, data);
        // Only the SMS consent request (code 2) is handled here.
        if (2 != requestCode) {
            return;
        }

        // Any result other than OK, including a cancel, is reported as CONSENT_CANCELED.
        if (resultCode == Activity.RESULT_OK) {
            // getStringExtra gives null when the extra is absent, and that null is passed on to
            // handleSms.
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            this.module.handleSms(message);
        } else {
            this.module.handleError(
                    new RNSmsUserConsentException(
                            Errors.CONSENT_CANCELED, "Consent was canceled"
                    ));
        }
    }
}
