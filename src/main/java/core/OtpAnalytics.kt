package core

import com.alralin.commons.AuthModel
import o.CardAnalytics

/**
 * The OTP sheet's and the bank page's OTP events, under their names; each is sent by the first
 * commit's o.CardAnalytics (brand, type and issuer at their defaults, null, where a caller gives none).
 */
object OtpAnalytics {
    private val events get() = CardAnalytics.INSTANCE

    fun trackAutoReadStarted(authModel: AuthModel, msgPermissionGranted: Boolean, configMatchStatus: Boolean,
                             configMatchFailParams: String?, otpPageUrl: String?, cardBrand: String, cardType: String,
                             cardIssuer: String) =
        CardAnalytics.onOtpConfigCheck(authModel, msgPermissionGranted, configMatchStatus, configMatchFailParams, otpPageUrl,
            cardBrand, cardType, cardIssuer)

    fun trackOtpShown(authModel: AuthModel, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        events.onOtpCardDisplayed(authModel, url, cardBrand, cardType, cardIssuer)

    fun trackOtpInteraction(authModel: AuthModel, url: String?, interactionType: String, cardBrand: String, cardType: String,
                            cardIssuer: String) =
        events.onOtpReceivedInteraction(authModel, url, interactionType, cardBrand, cardType, cardIssuer)

    fun trackOtpAutoFilled(authModel: AuthModel, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        events.onOtpReceivedDisplay(authModel, url, cardBrand, cardType, cardIssuer)

    fun trackOtpEvent(authModel: AuthModel, interaction: String, url: String?, cardBrand: String, cardType: String,
                      cardIssuer: String) =
        events.onOtpCardInteraction(authModel, interaction, url, cardBrand, cardType, cardIssuer)

    fun trackOtpDisplayEvent(authModel: AuthModel, eventName: String, cardBrand: String, cardType: String, cardIssuer: String) =
        events.onOtpEvent(authModel, eventName, cardBrand, cardType, cardIssuer)

    fun trackOtpResult(authModel: AuthModel, url: String?, smsConfigMatchStatus: Boolean, failParams: String?,
                       cardBrand: String, cardType: String, cardIssuer: String) =
        events.onOtpSmsReceived(authModel, url, smsConfigMatchStatus, failParams, cardBrand, cardType, cardIssuer)

    /** The net banking page's OTP events. */
    fun logEvent(authModel: AuthModel, eventName: String) =
        CardAnalytics.`onOtpEvent$default`(events, authModel, eventName, null, null, null, 28)

    fun logOtpListener(authModel: AuthModel, msgPermissionGranted: Boolean, configMatchStatus: Boolean,
                       configMatchFailParams: String?, otpPageUrl: String?) =
        CardAnalytics.`onOtpConfigCheck$default`(authModel, msgPermissionGranted, configMatchStatus, configMatchFailParams,
            otpPageUrl, null, null, null, 224)

    fun logOtpDetected(authModel: AuthModel, url: String?, smsConfigMatchStatus: Boolean, failParams: String?) =
        CardAnalytics.`onOtpSmsReceived$default`(events, authModel, url, smsConfigMatchStatus, failParams, null, null, null, 112)
}
