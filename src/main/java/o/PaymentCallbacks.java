/*
 * Contract for a payment flow. startAuth, startFlow and startPayment take an Activity and a
 * request code, and checkStatus and fetchAccount report back through a ResponseListener.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.upi.UserAccountResponse;

public interface PaymentCallbacks {
    void checkStatus(String upiAuthKey, String upiTxnAuthKey, String merchUpiUrl, ResponseListener<Boolean> responseListener);

    void close();

    void fetchAccount(FragmentActivity fragmentActivity, String upiAuthKey, String upiTxnAuthKey, ResponseListener<UserAccountResponse> responseListener);

    void startAuth(Activity activity, int reqCode, String upiRemark, String upiVpa);

    void startFlow(Activity activity, int reqCode, String postParam, String getParam);

    /**
     * Seventeen of the twenty parameters are Strings, so two swapped arguments still compile.
     * Match implementations and callers by position.
     */
    void startPayment(Activity activity, int reqCode, String upiTxnAuthKey, String usdAmount, String upiCurrency, String upiTxnId, String upiOrderAuthId, String upiClientLocation, String upiPayment, String upiPlatform, String upiTxnExpiry, String upiGateway, String anonClientIp, String upiOrderAuthKey, String upiTxnAuthId, String upiTxnRRef, String currencyCode, String upiRemark, String upiVpa, boolean fcmAction);
}
