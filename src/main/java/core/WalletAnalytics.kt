package core

import android.util.Log
import com.alralin.commons.AuthModel
import o.BaseAnalytics
import o.RxSubscriptions

/**
 * Wallet link events (link screen, OTP screen, OTP read from SMS, resend offered; each with the
 * wallet's name) and the wallet onboarding's events (screen, OTP, actions, balance), under their
 * callers' names: each is sent by the first commit's o.RxSubscriptions. The onboarding's dialog and
 * button events (reached as WalletAnalytics.instance) are built on the request's common parameters and logged.
 */
object WalletAnalytics {
    val instance: WalletAnalytics
        get() = this

    fun trackDialogEvent(authModel: AuthModel, isKyc: Boolean, wallet: String?, isError: Boolean, dialogName: String, message: String?) =
        log("WalletDialogShown", authModel, "isKyc" to isKyc, "wallet" to wallet, "isError" to isError,
            "dialogName" to dialogName, "message" to message)

    fun trackButtonClick(authModel: AuthModel, isKyc: Boolean, buttonName: String, wallet: String?, isError: Boolean, message: String?) =
        log("WalletButtonClicked", authModel, "isKyc" to isKyc, "buttonName" to buttonName, "wallet" to wallet,
            "isError" to isError, "message" to message)

    private val events get() = RxSubscriptions.INSTANCE

    fun logLinkScreenShown(authModel: AuthModel, walletName: String) = events.trackWalletLinkStart(authModel, walletName)

    fun trackOtpScreen(authModel: AuthModel, walletName: String) = events.trackWalletOtpLanded(authModel, walletName)

    fun trackOtpAutoRead(authModel: AuthModel, walletName: String) = events.trackWalletOtpAutoRead(authModel, walletName)

    fun trackResendOtpShown(authModel: AuthModel, walletName: String) = events.trackWalletOtpTimedOut(authModel, walletName)

    fun trackScreen(authModel: AuthModel, isJitEligible: Boolean) = events.trackCreatingWalletScreenLanded(authModel, isJitEligible)

    fun trackOnboardingShown(authModel: AuthModel, withJit: Boolean, d11Winnings: Double?) =
        events.trackCreateWalletOtpLanded(authModel, withJit, d11Winnings)

    fun trackInvalidOtp(authModel: AuthModel, withJit: Boolean, screen: String) = events.trackOtpError(authModel, withJit, screen)

    fun trackWalletEvent(authModel: AuthModel, event: String, auto: Boolean?, withJit: Boolean, d11Winnings: Double?) =
        events.trackCreateWalletOtpInteracted(authModel, event, auto, withJit, d11Winnings)

    fun trackWalletBalance(authModel: AuthModel, withJit: Boolean, paymentID: String?, walletSuccess: Boolean,
                           walletFailureReason: String?, availableAmount: Double?, balance: Double?,
                           d11Winnings: Double?, bonus: Double?) =
        events.trackCreateWalletOnboardingStatusLanded(authModel, withJit, paymentID, walletSuccess, walletFailureReason,
            availableAmount, balance, d11Winnings, bonus)

    fun trackWalletAction(authModel: AuthModel, withJit: Boolean, eventName: String?, paymentID: String?,
                          walletSuccess: Boolean, availableAmount: Double?, balance: Double?, d11Winnings: Double?,
                          bonus: Double?) =
        events.trackCreateWalletOnboardingStatusInteracted(authModel, withJit, eventName, paymentID, walletSuccess,
            availableAmount, balance, d11Winnings, bonus)

    private fun log(event: String, authModel: AuthModel, vararg values: Pair<String, Any?>) {
        val params = BaseAnalytics.Companion.commonParams(authModel)
        values.filter { it.second != null }.forEach { params[it.first] = it.second }
        Log.d("WalletAnalytics", "$event $params")
    }
}
