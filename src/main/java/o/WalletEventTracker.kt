package o

import com.alralin.commons.AuthModel
import com.alralin.graphql.api.WalletOtpValidateMutation

/**
 * The wallet OTP operations' events (WalletOtpController), under its names; each is sent by the first
 * commit's o.RxSubscriptions (number submitted, its status, the link status).
 */
object WalletEventTracker {
    fun dispatchLoading(authModel: AuthModel, walletName: String, isResend: Boolean) =
        RxSubscriptions.INSTANCE.trackWalletNumberSubmitted(authModel, walletName, isResend)

    fun dispatchSendOtpError(authModel: AuthModel, walletName: String, success: Boolean, status: String?) =
        RxSubscriptions.INSTANCE.trackWalletNumberSubmitStatus(authModel, walletName, success, status)

    fun trackEvent(authModel: AuthModel, event: String, walletName: String) =
        Analytics.logEvent(authModel, event, walletName)

    fun dispatchVerifyOtpError(authModel: AuthModel, walletName: String, result: WalletOtpValidateMutation.WalletOtpValidate?) =
        RxSubscriptions.INSTANCE.trackWalletLinkStatus(authModel, walletName, result)
}
