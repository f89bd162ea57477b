/*
 * Fills in the default for the fourth argument of unlinkPayLater and forwards the call to the
 * given controller; bit 8 of the mask marks the pay-later type as omitted.
 */
package o;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.paylater.PayLaterEnum;

public final class PayLaterDefaults {
    public static void unLinkPayLater(PaymentSdk payLaterController, String first, String second, ResponseListener responseListener, PayLaterEnum payLaterEnum, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unLinkPayLater");
        } else if ((defaultsMask & 8) != 0) {
            payLaterController.unlinkPayLater(first, second, responseListener, PayLaterEnum.LAZY_PAY);
        } else {
            payLaterController.unlinkPayLater(first, second, responseListener, payLaterEnum);
        }
    }
}
