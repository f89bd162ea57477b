package o

import com.alralin.commons.AuthModel
import com.alralin.graphql.api.WalletOtpValidateMutation

/**
 * The AlraLin wallet's OTP events under the name WalletOtpRequester calls (WalletOtpRequester), logged
 * through o.Analytics with the wallet's name.
 */
@Suppress("ClassName")
object rxSubscriptions {
    fun trackWalletOtpRequested(model: AuthModel, walletName: String, isResend: Boolean) =
        Analytics.logEvent(model, "WalletOTPRequested", walletName, mapOf("isResend" to isResend))

    fun trackWalletOtpSent(model: AuthModel, walletName: String, isSent: Boolean, status: String?) =
        Analytics.logEvent(model, "WalletOTPSent", walletName, mapOf("Success" to isSent, "status" to status))

    fun trackEvent(model: AuthModel, action: String, walletName: String) =
        Analytics.logEvent(model, action, walletName)

    fun trackWalletOtpVerified(model: AuthModel, walletName: String, response: WalletOtpValidateMutation.WalletOtpValidate?) =
        Analytics.logEvent(model, "WalletOTPValidated", walletName,
            mapOf("Success" to (response != null), "isLinked" to response?.isLinked))
}
