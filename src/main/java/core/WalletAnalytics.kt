package core

import android.util.Log
import com.alralin.commons.AuthModel
import o.BaseAnalytics

/**
 * Wallet link events (link screen, OTP screen, OTP read from SMS, resend offered; each with the
 * wallet's name) and onboarding events (dialogs and buttons), reached as WalletAnalytics.instance: each is
 * built on the request's common parameters and logged, as the SDK's other analytics are. The wallet onboarding's
 * events (screen, OTP, actions, balance) are named after their methods.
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

    fun logLinkScreenShown(authModel: AuthModel, walletName: String) =
        log("WalletLinkStart", authModel, "walletName" to walletName)

    fun trackOtpScreen(authModel: AuthModel, walletName: String) =
        log("walletOtpLanded", authModel, "walletName" to walletName)

    fun trackOtpAutoRead(authModel: AuthModel, walletName: String) =
        log("WalletOtpAutoRead", authModel, "walletName" to walletName)

    fun trackResendOtpShown(authModel: AuthModel, walletName: String) =
        log("WalletOtpTimedOut", authModel, "walletName" to walletName)

    fun trackScreen(authModel: AuthModel, isKyc: Boolean) =
        log("WalletCreationScreen", authModel, "isKyc" to isKyc)

    fun trackOnboardingShown(authModel: AuthModel, withJit: Boolean, d11Winnings: Double?) =
        log("WalletOnboardingShown", authModel, "withJit" to withJit, "d11Winnings" to d11Winnings)

    fun trackInvalidOtp(authModel: AuthModel, withJit: Boolean, screen: String) =
        log("WalletInvalidOtp", authModel, "withJit" to withJit, "screen" to screen)

    fun trackWalletEvent(authModel: AuthModel, event: String, isKyc: Boolean, withJit: Boolean, d11Winnings: Double?) =
        log("WalletOnboardingAction", authModel, "event" to event, "isKyc" to isKyc, "withJit" to withJit,
            "d11Winnings" to d11Winnings)

    fun trackWalletBalance(authModel: AuthModel, withJit: Boolean, paymentID: String?, walletSuccess: Boolean,
                           walletFailureReason: String?, availableAmount: Double?, balance: Double?,
                           d11Winnings: Double?, bonus: Double?) =
        log("WalletBalance", authModel, "withJit" to withJit, "paymentID" to paymentID, "walletSuccess" to walletSuccess,
            "walletFailureReason" to walletFailureReason, "availableAmount" to availableAmount, "balance" to balance,
            "d11Winnings" to d11Winnings, "bonus" to bonus)

    fun trackWalletAction(authModel: AuthModel, withJit: Boolean, eventName: String?, paymentID: String?,
                          walletSuccess: Boolean, availableAmount: Double?, balance: Double?, d11Winnings: Double?,
                          bonus: Double?) =
        log("WalletAction", authModel, "withJit" to withJit, "eventName" to eventName, "paymentID" to paymentID,
            "walletSuccess" to walletSuccess, "availableAmount" to availableAmount, "balance" to balance,
            "d11Winnings" to d11Winnings, "bonus" to bonus)

    private fun log(event: String, authModel: AuthModel, vararg values: Pair<String, Any?>) {
        val params = BaseAnalytics.Companion.commonParams(authModel)
        values.filter { it.second != null }.forEach { params[it.first] = it.second }
        Log.d("WalletAnalytics", "$event $params")
    }
}
