package o

import com.alralin.commons.AuthModel
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation

/**
 * The AlraLin wallet's KYC OTP events (WalletOtpVerifier), logged through o.Analytics with the wallet's
 * name; the verified link status is sent by the first commit's o.RxSubscriptions.
 */
object WalletTracker {
    fun track(authModel: AuthModel, event: String, walletName: String) =
        Analytics.logEvent(authModel, event, walletName)

    fun trackWalletOtpVerified(authModel: AuthModel, walletName: String, result: WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc) =
        RxSubscriptions.INSTANCE.trackWalletLinkStatusWithKyc(authModel, walletName, result)

    fun trackWalletOtpFailed(authModel: AuthModel, walletName: String, result: WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc?) =
        Analytics.logEvent(authModel, "WalletOTPValidated", walletName, mapOf("Success" to false, "isLinked" to result?.isLinked))
}
