package o

import com.alralin.commons.AuthModel
import com.alralin.graphql.api.WalletOtpValidateMutation

/**
 * The AlraLin wallet's OTP events under the name WalletOtpRequester calls (WalletOtpRequester); each
 * is sent by the first commit's o.RxSubscriptions (number submitted, its status, the link status).
 */
@Suppress("ClassName")
object rxSubscriptions {
    fun trackWalletOtpRequested(model: AuthModel, walletName: String, isResend: Boolean) =
        RxSubscriptions.INSTANCE.trackWalletNumberSubmitted(model, walletName, isResend)

    fun trackWalletOtpSent(model: AuthModel, walletName: String, isSent: Boolean, status: String?) =
        RxSubscriptions.INSTANCE.trackWalletNumberSubmitStatus(model, walletName, isSent, status)

    fun trackEvent(model: AuthModel, action: String, walletName: String) =
        Analytics.logEvent(model, action, walletName)

    fun trackWalletOtpVerified(model: AuthModel, walletName: String, response: WalletOtpValidateMutation.WalletOtpValidate?) =
        RxSubscriptions.INSTANCE.trackWalletLinkStatus(model, walletName, response)
}
