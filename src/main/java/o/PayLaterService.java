/*
 * Declares pay-later operations: an availability check, a fetch of availability details, a payment
 * and opening the pay-later screen from an activity. Results come back through ResponseListener
 * callbacks instead of return values, and every method except makePayment takes a PayLaterEnum.
 */
package o;

import android.app.Activity;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.paylater.PayLaterAvailbilityDetails;
import com.alralin.commons.paylater.PayLaterEnum;

public interface PayLaterService {
    void checkAvailability(String str, String str2, ResponseListener<Boolean> responseListener, PayLaterEnum payLaterEnum);

    void fetchAvailabilityDetails(String str, String str2, ResponseListener<PayLaterAvailbilityDetails> responseListener, PayLaterEnum payLaterEnum);

    void makePayment(String str, String str2, ResponseListener<PaymentResult> responseListener);

    void openPayLater(Activity activity, int i, String str, String str2, PayLaterEnum payLaterEnum);
}
