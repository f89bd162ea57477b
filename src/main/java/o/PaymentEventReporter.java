package o;

import android.text.TextUtils;

import com.alralin.commons.AuthModel;
import com.alralin.commons.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import o.EventTracker.EventSink;

import java.util.List;
import java.util.Map;

/**
 * Assembles and sends payment and UPI related events built from the order's authorization data.
 */
public final class PaymentEventReporter implements BaseAnalytics {
    /**
     * Shared instance. Every method is static, and no state is kept between calls.
     */
    public static final PaymentEventReporter INSTANCE = new PaymentEventReporter();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private PaymentEventReporter() {
    }

    /**
     * Sends a PpePaymentInit event.
     *
     * @param base64Request The Base64 encoded authorization request.
     */
    public static void sendPaymentInit(String base64Request) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        // The request string is decoded again on every call. Nothing is kept between events.
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        // Every event carries the same five base fields: merchant key, account key, customer id,
        // order number and amount. The returned map must accept further puts, because several
        // methods add keys to it.
        Map<String, Object> buildParams = EventSink.buildParams(asAuthModel.getMerchantKey(),
                asAuthModel.getAccountKey(), asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(),
                asAuthModel.getAmount());
        EventSink.send("PpePaymentInit", buildParams);
    }

    /**
     * Sends a PpePaymentInitStatus event.
     *
     * @param base64Request The Base64 encoded authorization request.
     * @param isSuccess     True if the initialization was successful, false otherwise.
     */
    public static void sendPaymentInitStatus(String base64Request, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        // result is only ever success or failed in this event.
        if (isSuccess) {
            params.put("result", "success");
        } else {
            params.put("result", "failed");
        }
        EventSink.send("PpePaymentInitStatus", params);
    }

    /**
     * Sends a PpePaymentStart event.
     *
     * @param base64Request The Base64 encoded authorization request.
     */
    public static void sendPaymentStart(String base64Request) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> buildParams = EventSink.buildParams(asAuthModel.getMerchantKey(),
                asAuthModel.getAccountKey(), asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(),
                asAuthModel.getAmount());
        EventSink.send("PpePaymentStart", buildParams);
    }

    /**
     * Sends a PpePaymentEnd event with the payment response.
     *
     * @param base64Request The Base64 encoded authorization request.
     * @param responseData  Response data of the payment.
     * @param resultCode    Result code of the payment.
     */
    public static void sendPaymentEnd(String base64Request, String responseData, String resultCode) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        // Both values are always added here, unlike the UPI end event, which skips empty ones.
        params.put("paymentResponse", responseData);
        params.put("resultCode", resultCode);
        EventSink.send("PpePaymentEnd", params);
    }

    /**
     * Sends a PpePaymentStatus event with the outcome.
     *
     * @param base64Request The Base64 encoded authorization request.
     * @param isSuccess     True if the payment was successful, false otherwise.
     */
    public static void sendPaymentStatus(String base64Request, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        // Both keys are always set to the same value in this method.
        if (isSuccess) {
            params.put("result", "success");
            params.put("status", "success");
        } else {
            params.put("status", "failed");
            params.put("result", "failed");
        }
        EventSink.send("PpePaymentStatus", params);
    }

    /**
     * Sends a PpeShouldShow event.
     *
     * @param base64Request The Base64 encoded authorization request.
     * @param shouldShow    True if the payment method should be shown, false otherwise.
     */
    public static void sendShouldShow(String base64Request, boolean shouldShow) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        EventSink eventSink2 = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        // The flag is stored as a boxed boolean, not as the success or failed strings used for
        // result.
        params.put("shouldShow", shouldShow);
        EventEmitter emitter = EventEmitter.instance;
        EventSink.send("PpeShouldShow", params);
    }

    /**
     * Sends a PpeIsAvailable event.
     *
     * @param base64Request       The Base64 encoded authorization request.
     * @param isAvailable         True if the payment method is available, false otherwise.
     * @param availabilityMessage Code describing the availability.
     */
    public static void sendIsAvailable(String base64Request, boolean isAvailable, String availabilityMessage) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(availabilityMessage, "code");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        EventSink eventSink2 = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        // isAvailable goes in as a boxed boolean. The message is stored as given.
        params.put("isAvailable", isAvailable);
        params.put("availabilityMessage", availabilityMessage);
        EventEmitter emitter = EventEmitter.instance;
        EventSink.send("PpeIsAvailable", params);
    }

    /**
     * Sends a GPayPaymentInit event.
     *
     * @param base64Request The Base64 encoded authorization request.
     */
    public static void sendGPayPaymentInit(String base64Request) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> buildParams = EventSink.buildParams(asAuthModel.getMerchantKey(),
                asAuthModel.getAccountKey(), asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(),
                asAuthModel.getAmount());
        EventSink.send("GPayPaymentInit", buildParams);
    }

    /**
     * Overload for sending GpayPaymentInitStatus; bit 4 of the mask leaves out the transaction reference number.
     */
    public static void sendGpayPaymentInitStatus(String base64Request, boolean isSuccess, String txnRefNo, int mask) {
        // Only this bit matters. Mask 4 or 6 passes null on, while mask 3 keeps the given
        // reference.
        if ((mask & 4) != 0) {
            txnRefNo = null;
        }
        // A null reference makes the three-argument overload leave the txnRefNo key out of the
        // event entirely.
        sendGpayPaymentInitStatus(base64Request, isSuccess, txnRefNo);
    }

    /**
     * Sends a GpayPaymentInitStatus event.
     *
     * @param base64Request   The Base64 encoded authorization request.
     * @param isSuccess       True if the initialization was successful, false otherwise.
     * @param txnRefNo        Optional transaction reference number.
     */
    public static void sendGpayPaymentInitStatus(String base64Request, boolean isSuccess, String txnRefNo) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        if (isSuccess) {
            params.put("result", "success");
        } else {
            params.put("result", "failed");
        }
        // The key is omitted rather than stored when no reference is given.
        if (txnRefNo != null) {
            params.put("txnRefNo", txnRefNo);
        }
        EventSink.send("GpayPaymentInitStatus", params);
    }

    /**
     * Sends a GPayPaymentStart event.
     *
     * @param base64Request The Base64 encoded authorization request.
     */
    public static void sendGPayPaymentStart(String base64Request) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> buildParams = EventSink.buildParams(asAuthModel.getMerchantKey(),
                asAuthModel.getAccountKey(), asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(),
                asAuthModel.getAmount());
        EventSink.send("GPayPaymentStart", buildParams);
    }

    /**
     * Sends a GPayPaymentEnd event with the payment response.
     *
     * @param base64Request The Base64 encoded authorization request.
     * @param responseData  Response data of the payment.
     * @param resultCode    Result code of the payment.
     */
    public static void sendGPayPaymentEnd(String base64Request, String responseData, String resultCode) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        // GPay responses use the gpayResponse key instead of paymentResponse.
        params.put("gpayResponse", responseData);
        params.put("resultCode", resultCode);
        EventSink.send("GPayPaymentEnd", params);
    }

    /**
     * Sends a GPayPaymentStatus event with the outcome.
     *
     * @param base64Request The Base64 encoded authorization request.
     * @param isSuccess     True if the payment was successful, false otherwise.
     */
    public static void sendGPayPaymentStatus(String base64Request, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        if (isSuccess) {
            params.put("result", "success");
            params.put("status", "success");
        } else {
            params.put("status", "failed");
            params.put("result", "failed");
        }
        EventSink.send("GPayPaymentStatus", params);
    }

    /**
     * Sends a GPayShouldShow event.
     *
     * @param base64Request The Base64 encoded authorization request.
     * @param shouldShow    True if the payment should be shown, false otherwise.
     */
    public static void sendGPayShouldShow(String base64Request, boolean shouldShow) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        EventSink eventSink2 = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        params.put("shouldShow", shouldShow);
        EventEmitter emitter = EventEmitter.instance;
        EventSink.send("GPayShouldShow", params);
    }

    /**
     * Sends a UpiAppsAvailable event listing the given UPI apps.
     *
     * @param base64Request The Base64 encoded authorization request.
     * @param appsList      List of app names or identifiers.
     */
    public static void sendUpiAppsAvailable(String base64Request, List<String> appsList) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(appsList, "appsList");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        // Joins the app list into one value using the default arguments
        params.put("PSPs", setSelectedItemPosition.joinToString(appsList, null, null, null, 0, null, null, 63));
        EventSink.send("UpiAppsAvailable", params);
    }

    /**
     * Sends a UpiFetchBlacklistAppsInit event.
     *
     * @param base64Request The Base64 encoded authorization request.
     */
    public static void sendUpiFetchBlacklistAppsInit(String base64Request) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> buildParams = EventSink.buildParams(asAuthModel.getMerchantKey(),
                asAuthModel.getAccountKey(), asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(),
                asAuthModel.getAmount());
        EventSink.send("UpiFetchBlacklistAppsInit", buildParams);
    }

    /**
     * Sends whether the blacklist apps fetch was successful.
     *
     * @param base64Request The Base64 encoded authorization request.
     * @param isSuccess     True if the fetch was successful, false otherwise.
     */
    public static void sendUpiFetchBlacklistAppsInitStatus(String base64Request, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        if (isSuccess) {
            params.put("result", "success");
        } else {
            params.put("result", "failed");
        }
        EventSink.send("UpiFetchBlacklistAppsInitStatus", params);
    }

    /**
     * Overloaded method to send a UPI PaymentInit event with default parameters.
     */
    public static void sendUpiPaymentInit(String base64Request, String upiPaymentType, String appSelected,
            String health, boolean isPrimaryAttempt, int mask) {
        // Mask 4 blanks the selected app and mask 8 blanks the health value. For example, mask 12
        // blanks both, while mask 4 keeps the health value as given.
        String upiAppSelected = (mask & 4) != 0 ? "" : appSelected;
        String upiHealth = (mask & 8) != 0 ? "" : health;
        // Blanked values arrive as empty strings, and the five-argument overload leaves empty
        // values out of the event.
        sendUpiPaymentInit(base64Request, upiPaymentType, upiAppSelected, upiHealth, isPrimaryAttempt);
    }

    /**
     * Sends a UpiPaymentInit event.
     *
     * @param base64Request   The Base64 encoded authorization request.
     * @param upiPaymentType  Type of UPI payment.
     * @param upiAppSelected  Selected UPI app; added only if not empty.
     * @param upiHealth       UPI health value; added only if not empty.
     * @param isPrimaryAttempt True if this is the primary payment attempt.
     */
    public static void sendUpiPaymentInit(String base64Request, String upiPaymentType, String upiAppSelected, String upiHealth, boolean isPrimaryAttempt) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(upiPaymentType, "upiPaymentType");
        Intrinsics.checkNotNullParameter(upiAppSelected, "upiAppSelected");
        Intrinsics.checkNotNullParameter(upiHealth, "upiHealth");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        params.put("upiPaymentType", upiPaymentType);
        // isPrimaryAttempt is always present, as a boxed boolean.
        params.put("isPrimaryAttempt", isPrimaryAttempt);
        // TextUtils.isEmpty is true for both null and zero length, so either one skips the key.
        if (!TextUtils.isEmpty(upiAppSelected)) {
            params.put("upiAppSelected", upiAppSelected);
        }
        if (!TextUtils.isEmpty(upiHealth)) {
            params.put("upiHealth", upiHealth);
        }
        EventSink.send("UpiPaymentInit", params);
    }

    /**
     * Sends the result of a UPI payment initialization.
     *
     * @param base64Request   The Base64 encoded authorization request.
     * @param txnRefNo        Transaction reference number.
     * @param upiPaymentType  Type of UPI payment.
     * @param result          Result of the initialization.
     */
    public static void sendUpiPaymentInitStatus(String base64Request, String txnRefNo, String upiPaymentType, String result) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(upiPaymentType, "upiPaymentType");
        Intrinsics.checkNotNullParameter(result, "result");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        // txnRefNo is put without any null or empty check. The GPay init status event is
        // different: it leaves the key out when the reference is null.
        params.put("txnRefNo", txnRefNo);
        params.put("upiPaymentType", upiPaymentType);
        params.put("result", result);
        EventSink.send("UpiPaymentInitStatus", params);
    }

    /**
     * Sends a UpiPaymentEnd event.
     *
     * @param base64Request   The Base64 encoded authorization request.
     * @param txnRefNo        Transaction reference number.
     * @param upiPaymentType  Type of UPI payment.
     * @param resultCode      Result code; added only if not empty.
     * @param responseData    Payment response; added only if not empty.
     */
    public static void sendUpiPaymentEnd(String base64Request, String txnRefNo, String upiPaymentType, String resultCode, String responseData) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(upiPaymentType, "upiPaymentType");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        // txnRefNo is always put, while the result code and response below are only added when
        // they are non-empty.
        params.put("txnRefNo", txnRefNo);
        params.put("upiPaymentType", upiPaymentType);
        if (!TextUtils.isEmpty(resultCode)) {
            params.put("resultCode", resultCode);
        }
        if (!TextUtils.isEmpty(responseData)) {
            params.put("paymentResponse", responseData);
        }
        EventSink.send("UpiPaymentEnd", params);
    }

    /**
     * Sends a UpiPaymentStatus event.
     *
     * @param base64Request   The Base64 encoded authorization request.
     * @param upiPaymentType  Type of UPI payment.
     * @param result          Result of the payment.
     * @param paymentStatus   Payment status; added only if not empty.
     */
    public static void sendUpiPaymentStatus(String base64Request, String upiPaymentType, String result, String paymentStatus) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(upiPaymentType, "upiPaymentType");
        Intrinsics.checkNotNullParameter(result, "result");
        AuthModel asAuthModel = ExtensionsKt.asAuthModel(base64Request);
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> params = EventSink.buildParams(asAuthModel.getMerchantKey(), asAuthModel.getAccountKey(),
                asAuthModel.getCustomer().getId(), asAuthModel.getOrderNumber(), asAuthModel.getAmount());
        params.put("upiPaymentType", upiPaymentType);
        // status appears only for a non-empty value, but result is always added.
        if (!TextUtils.isEmpty(paymentStatus)) {
            params.put("status", paymentStatus);
        }
        params.put("result", result);
        EventSink.send("UpiPaymentStatus", params);
    }

    /**
     * Sends a UpiLanded event.
     *
     * @param authModel Transaction authorization model.
     */
    public static void sendUpiLanded(AuthModel authModel) {
        // Takes a model that is already decoded, so no Base64 decoding happens for this event.
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> buildParams = EventSink.buildParams(authModel.getMerchantKey(), authModel.getAccountKey(),
                authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        EventSink.send("UpiLanded", buildParams);
    }

    /**
     * Sends a UpiCollectLanded event.
     *
     * @param authModel Transaction authorization model.
     */
    public static void sendUpiCollectLanded(AuthModel authModel) {
        // Uses the given model directly, like the UpiLanded event.
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        EventSink eventSink = EventTracker.sink;
        Map<String, Object> buildParams = EventSink.buildParams(authModel.getMerchantKey(), authModel.getAccountKey(),
                authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        EventSink.send("UpiCollectLanded", buildParams);
    }
}
