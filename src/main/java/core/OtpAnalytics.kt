package core

import android.util.Log
import com.alralin.commons.AuthModel

/** OTP auto-read events of the card and bank pages (sheet shown, OTP read, filled, submitted). */
object OtpAnalytics {
    fun trackAutoReadStarted(authModel: AuthModel, hasSmsPermission: Boolean, configFound: Boolean, missing: String?,
                             url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, "OtpAutoReadStarted", "smsPermission=$hasSmsPermission config=$configFound missing=$missing url=$url", cardBrand, cardType, cardIssuer)

    fun trackOtpShown(authModel: AuthModel, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, "OtpShown", "url=$url", cardBrand, cardType, cardIssuer)

    fun trackOtpInteraction(authModel: AuthModel, url: String?, interactionType: String, cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, "OtpInteraction", "type=$interactionType url=$url", cardBrand, cardType, cardIssuer)

    fun trackOtpAutoFilled(authModel: AuthModel, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, "OtpAutoFilled", "url=$url", cardBrand, cardType, cardIssuer)

    fun trackOtpEvent(authModel: AuthModel, eventName: String, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, eventName, "url=$url", cardBrand, cardType, cardIssuer)

    fun trackOtpDisplayEvent(authModel: AuthModel, eventName: String, cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, eventName, "", cardBrand, cardType, cardIssuer)

    fun trackOtpResult(authModel: AuthModel, url: String?, matched: Boolean, matches: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, "OtpRead", "matched=$matched matches=$matches url=$url", cardBrand, cardType, cardIssuer)

    /** The net banking page's OTP events. */
    fun logEvent(authModel: AuthModel, eventName: String) =
        log(authModel, eventName, "", "", "", "")

    fun logOtpListener(authModel: AuthModel, found: Boolean, timedOut: Boolean, missing: String?, url: String?) =
        log(authModel, "OtpListener", "found=$found timedOut=$timedOut missing=$missing url=$url", "", "", "")

    fun logOtpDetected(authModel: AuthModel, url: String?, detected: Boolean, detectedWith: String?) =
        log(authModel, "OtpRead", "matched=$detected matches=$detectedWith url=$url", "", "", "")

    private fun log(authModel: AuthModel, event: String, details: String, cardBrand: String, cardType: String, cardIssuer: String) {
        Log.d("OtpAnalytics", "$event orderNumber=${authModel.orderNumber} $details brand=$cardBrand type=$cardType issuer=$cardIssuer")
    }
}
