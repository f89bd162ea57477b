package o

import com.alralin.commons.AuthModel
import com.alralin.graphql.api.WalletOtpValidateMutation

/** The wallet OTP operations' events (WalletOtpController), logged through o.Analytics with the wallet's name. */
object WalletEventTracker {
    fun dispatchLoading(authModel: AuthModel, walletName: String, isResend: Boolean) =
        Analytics.logEvent(authModel, "WalletOTPRequested", walletName, mapOf("isResend" to isResend))

    fun dispatchSendOtpError(authModel: AuthModel, walletName: String, success: Boolean, status: String?) =
        Analytics.logEvent(authModel, "WalletOTPSent", walletName, mapOf("Success" to success, "status" to status))

    fun trackEvent(authModel: AuthModel, event: String, walletName: String) =
        Analytics.logEvent(authModel, event, walletName)

    fun dispatchVerifyOtpError(authModel: AuthModel, walletName: String, result: WalletOtpValidateMutation.WalletOtpValidate?) =
        Analytics.logEvent(authModel, "WalletOTPValidated", walletName,
            mapOf("Success" to (result != null), "isLinked" to result?.isLinked))
}
