package o

import com.alralin.commons.AuthModel
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation

/** The AlraLin wallet's KYC OTP events (WalletOtpVerifier), logged through o.Analytics with the wallet's name. */
object WalletTracker {
    fun track(authModel: AuthModel, event: String, walletName: String) =
        Analytics.logEvent(authModel, event, walletName)

    fun trackWalletOtpVerified(authModel: AuthModel, walletName: String, result: WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc?) =
        Analytics.logEvent(authModel, "WalletOTPValidated", walletName, mapOf("Success" to true, "isLinked" to result?.isLinked))

    fun trackWalletOtpFailed(authModel: AuthModel, walletName: String, result: WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc?) =
        Analytics.logEvent(authModel, "WalletOTPValidated", walletName, mapOf("Success" to false, "isLinked" to result?.isLinked))
}
