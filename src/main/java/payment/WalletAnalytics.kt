package payment

import com.alralin.commons.AuthModel
import com.alralin.commons.wallets.Wallet
import o.Analytics
import o.TrackerAdapter

/**
 * The Amazon Pay charge's events (AmazonPayCharger). The balance and result events are the wallet
 * charges' own (o.TrackerAdapter, as Mobikwik's and PhonePe's); the others are logged through
 * o.Analytics with the wallet's name, each named after its method.
 */
object WalletAnalytics {
    fun trackWalletOtpTimedOut(authModel: AuthModel, transactionId: String) =
        Analytics.logEvent(authModel, "WalletChargeTimedOut", Wallet.AMAZONPAY.name, mapOf("transactionId" to transactionId))

    fun trackWalletChargeBalance(authModel: AuthModel, walletName: String, balance: Double?) =
        TrackerAdapter.trackAmountMismatch(authModel, walletName, balance)

    fun trackWalletInsufficient(authModel: AuthModel, walletName: String, remainingAmount: Double) =
        TrackerAdapter.trackAmountRemaining(authModel, walletName, remainingAmount)

    fun trackWalletOtpTimedOutStatus(authModel: AuthModel, status: String, type: String) =
        Analytics.logEvent(authModel, type, Wallet.AMAZONPAY.name, mapOf("status" to status))

    fun trackOrderCreated(authModel: AuthModel, success: Boolean) =
        Analytics.logEvent(authModel, "AmazonPayOrderCreated", Wallet.AMAZONPAY.name, mapOf("Success" to success))

    fun trackWalletResult(authModel: AuthModel, walletName: String, success: Boolean, message: String?) =
        TrackerAdapter.trackResult(authModel, walletName, success, message)

    fun trackChargeRedirect(authModel: AuthModel, transactionId: String) =
        Analytics.logEvent(authModel, "AmazonPayChargeRedirect", Wallet.AMAZONPAY.name, mapOf("transactionId" to transactionId))

    fun trackWalletStatus(authModel: AuthModel, status: Boolean) =
        Analytics.logEvent(authModel, "AmazonPayVerifyStatus", Wallet.AMAZONPAY.name, mapOf("status" to status))

    fun trackWalletFailure(authModel: AuthModel, walletName: String, success: Boolean, message: String?, remainingAmount: Double) =
        TrackerAdapter.trackErrorWithAmount(authModel, walletName, success, message, remainingAmount)

    fun trackWalletError(authModel: AuthModel, status: String, message: String?, response: String?) =
        Analytics.logEvent(authModel, "AmazonPayChargeResponse", Wallet.AMAZONPAY.name,
            mapOf("status" to status, "message" to message, "response" to response))
}
