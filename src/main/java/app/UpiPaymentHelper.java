/*
 * Static pass-throughs to the AlraLin UPI API. Each method passes its required arguments to
 * ParameterChecks.checkNotNull, then calls either UPIOptionListActivity's Intent factory or a
 * method on AlraLin.getUpi(). startUpiOptionList is the only method that starts an Activity
 * itself. The pay methods hand the Activity and requestCode to the SDK, and the two listener
 * methods report through ResponseListener. The only stored value is the shared INSTANCE, which
 * backs the facade's getter.
 */
package app;

import android.app.Activity;
import android.content.Context;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.upi.UPI;
import com.alralin.commons.upi.UpiAppsResponse;
import com.alralin.commons.upi.UpiAvailability;
import com.alralin.nonui.AlraLin;
import com.alralin.ui.upi.UPIOptionListActivity;

import java.util.List;

public final class UpiPaymentHelper {
    public final static UpiPaymentHelper INSTANCE = new UpiPaymentHelper();

    private UpiPaymentHelper() {}

    public static final void startUpiOptionList(Activity activity, int requestCode, String base64Request, String checksum) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        // The result returns to the caller's onActivityResult under requestCode, which here is the
        // second argument, while the pay methods take it last.
        activity.startActivityForResult(UPIOptionListActivity.Companion.createIntent((Context)activity, base64Request, checksum), requestCode);
    }

    public static void checkUpiAvailability(UPI upi, String base64Request, String checksum, ResponseListener<UpiAvailability> responseListener) {
        ParameterChecks.checkNotNull(upi, "upi");
        ParameterChecks.checkNotNull(responseListener, "responseListener");
        // base64Request and checksum are optional here: a null is replaced with an empty string
        // rather than checked, so only upi and responseListener are required.
        AlraLin.getUpi().shouldShowUpiSDK(upi, base64Request == null ?  "" : base64Request, checksum == null ? "" : checksum, responseListener);
    }

    public static void payWithGooglePay(Activity activity, String base64Request, String checksum, List<String> options, int requestCode) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        // options is not checked and is passed to payWithGPay unchanged, including null;
        // payWithPhonePe treats it the same way.
        AlraLin.getUpi().payWithGPay(activity, base64Request, checksum, options, requestCode);
    }

    public static void payWithPhonePe(Activity activity, String base64Request, String checksum, List<String> options, int requestCode) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        AlraLin.getUpi().payWithPhonePe(activity, base64Request, checksum, options, requestCode);
    }

    public static void fetchDeviceUpiApps(Context context, ResponseListener<UpiAppsResponse> listener) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(listener, "listener");
        // Only a Context is needed here, not an Activity, and the list of apps is delivered to
        // listener.
        AlraLin.getUpi().getDeviceUpiApps(context, listener);
    }

    public static void payWithVpa(Activity activity, String base64Request, String checksum, String vpa, int requestCode) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        ParameterChecks.checkNotNull((Object)vpa, "vpa");
        AlraLin.getUpi().payWithVPA(activity, base64Request, checksum, vpa, requestCode);
    }

    public static void payWithUpiIntent(Activity activity, String base64Request, String checksum, String upiPackageName, int requestCode) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        ParameterChecks.checkNotNull((Object)upiPackageName, "upiPackageName");
        AlraLin.getUpi().payWithUpiIntentPackageAppName(activity, base64Request, checksum, upiPackageName, requestCode);
    }
}
