package o

import com.alralin.commons.AuthModel

/** The auto-debit's events (AutoDebitTransition), logged through o.Analytics with the wallet's name. */
object TrackerAdapter {
    fun trackAmountMismatch(authModel: AuthModel, walletName: String, walletLimit: Double?) =
        Analytics.logEvent(authModel, "WalletAmountMismatch", walletName, mapOf("walletLimit" to walletLimit))

    fun trackAmountRemaining(authModel: AuthModel, walletName: String, remainingAmount: Double) =
        Analytics.logEvent(authModel, "WalletAmountRemaining", walletName, mapOf("remainingAmount" to remainingAmount))

    fun trackResult(authModel: AuthModel, walletName: String, success: Boolean, message: String?) =
        Analytics.logEvent(authModel, "WalletResult", walletName, mapOf("Success" to success, "message" to message))

    fun trackErrorWithAmount(authModel: AuthModel, walletName: String, success: Boolean, message: String?, remainingAmount: Double) =
        Analytics.logEvent(authModel, "WalletResult", walletName,
            mapOf("Success" to success, "message" to message, "remainingAmount" to remainingAmount))
}
