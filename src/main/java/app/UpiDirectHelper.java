/*
 * Every method looks up AlraLin.getUpiDirect() on each call instead of caching it, so calls reach
 * whatever instance it returns at that moment. Validation is limited to non-null checks on
 * reference arguments, done in parameter order, so the first null argument fails before anything
 * is forwarded. Int and boolean arguments pass through with no range or value checks, and
 * terminate takes no arguments and checks nothing.
 */
package app;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.upi.UserAccountResponse;
import com.alralin.nonui.AlraLin;

/**
 * Static facade over AlraLin.getUpiDirect(); each call checks its reference arguments for null
 * and then passes them on unchanged.
 */
public final class UpiDirectHelper {

    /**
     * The methods are static, so callers can use them without going through this instance.
     */
    public static final UpiDirectHelper INSTANCE;

    private UpiDirectHelper() {

    }

    static {
        UpiDirectHelper instance = new UpiDirectHelper();
        INSTANCE = instance;
    }

    /**
     * Checks run in this order, so when several arguments are null the message names activity
     * first; requestCode is forwarded without any range check.
     */
    public static final void onboardUser(Activity activity, int requestCode, String base64Request, String checksum) {
        ParamChecks.checkNotNull(activity, "activity");
        ParamChecks.checkNotNull(base64Request, "base64Request");
        ParamChecks.checkNotNull(checksum, "checksum");
        AlraLin.getUpiDirect().onboardUser(activity, requestCode, base64Request, checksum);
    }

    /**
     * Eighteen checks cover activity and every string; numeric or flag-like values such as
     * mpinLength, otpLength and isPrimary arrive as strings and are only null-checked, not parsed,
     * so empty or non-numeric text still passes through.
     */
    public static final void pay(Activity activity, int requestCode, String base64Request, String checksum, String accountRefId, String ifsc, String bankName, String bankCode, String accountType, String deviceFingerPrint, String customerMobileNumber, String bankAccountUniqueId, String maskedAccountNumber, String mpinLength, String mpinSet, String isPrimary, String otpLength, String atmPinLength, String vpa, boolean enabled) {
        ParamChecks.checkNotNull(activity, "activity");
        ParamChecks.checkNotNull(base64Request, "base64Request");
        ParamChecks.checkNotNull(checksum, "checksum");
        ParamChecks.checkNotNull(accountRefId, "accountRefId");
        ParamChecks.checkNotNull(ifsc, "ifsc");
        ParamChecks.checkNotNull(bankName, "bankName");
        ParamChecks.checkNotNull(bankCode, "bankCode");
        ParamChecks.checkNotNull(accountType, "accountType");
        ParamChecks.checkNotNull(deviceFingerPrint, "deviceFingerPrint");
        ParamChecks.checkNotNull(customerMobileNumber, "customerMobileNumber");
        ParamChecks.checkNotNull(bankAccountUniqueId, "bankAccountUniqueId");
        ParamChecks.checkNotNull(maskedAccountNumber, "maskedAccountNumber");
        ParamChecks.checkNotNull(mpinLength, "mpinLength");
        ParamChecks.checkNotNull(mpinSet, "mpinSet");
        ParamChecks.checkNotNull(isPrimary, "isPrimary");
        ParamChecks.checkNotNull(otpLength, "otpLength");
        ParamChecks.checkNotNull(atmPinLength, "atmPinLength");
        ParamChecks.checkNotNull(vpa, "vpa");
        // Arguments are forwarded in the same positions as received, so any change to this
        // parameter list must keep the order of the callee's signature.
        AlraLin.getUpiDirect().pay(activity, requestCode, base64Request, checksum, accountRefId, ifsc, bankName, bankCode, accountType, deviceFingerPrint, customerMobileNumber, bankAccountUniqueId, maskedAccountNumber, mpinLength, mpinSet, isPrimary, otpLength, atmPinLength, vpa, enabled);
    }

    public static final void terminate() {
        // No argument checks apply; the call depends only on what getUpiDirect() returns.
        AlraLin.getUpiDirect().terminate();
    }

    /**
     * The method returns void, so its Boolean result reaches the caller only through
     * responseListener.
     */
    public static final void initiate(String merchantKey, String accountKey, String merchantCustomerId, ResponseListener<Boolean> responseListener) {
        ParamChecks.checkNotNull(merchantKey, "merchantKey");
        ParamChecks.checkNotNull(accountKey, "accountKey");
        ParamChecks.checkNotNull(merchantCustomerId, "merchantCustomerId");
        ParamChecks.checkNotNull(responseListener, "responseListener");
        AlraLin.getUpiDirect().initiate(merchantKey, accountKey, merchantCustomerId, responseListener);
    }

    public static final void getUserAccounts(FragmentActivity fragmentActivity, String base64Request, String checksum, ResponseListener<UserAccountResponse> responseListener) {
        // The reported name is activity even though the parameter is fragmentActivity, so a
        // failure message for this argument says activity.
        ParamChecks.checkNotNull(fragmentActivity, "activity");
        ParamChecks.checkNotNull(base64Request, "base64Request");
        ParamChecks.checkNotNull(checksum, "checksum");
        ParamChecks.checkNotNull(responseListener, "responseListener");
        AlraLin.getUpiDirect().getUserAccounts(fragmentActivity, base64Request, checksum, responseListener);
    }

    /**
     * Same checks and forwarding shape as onboardUser; requestCode is passed on unchecked.
     */
    public static final void manage(Activity activity, int requestCode, String base64Request, String checksum) {
        ParamChecks.checkNotNull(activity, "activity");
        ParamChecks.checkNotNull(base64Request, "base64Request");
        ParamChecks.checkNotNull(checksum, "checksum");
        AlraLin.getUpiDirect().manage(activity, requestCode, base64Request, checksum);
    }
}
