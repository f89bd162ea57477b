package payment

import com.alralin.commons.AuthModel
import com.alralin.commons.wallets.Wallet
import o.Analytics
import o.RxSubscriptions
import o.TrackerAdapter

/**
 * The Amazon Pay charge's events (AmazonPayCharger). The balance and result events are the wallet
 * charges' own (o.TrackerAdapter, as Mobikwik's and PhonePe's); the status, redirect, verify and
 * response events are the first commit's o.RxSubscriptions' Amazon Pay events; the timed-out charge
 * and the order's creation are sent through o.Analytics with the wallet's name, each named after its method.
 */
object WalletAnalytics {
    fun trackWalletOtpTimedOut(authModel: AuthModel, transactionId: String) =
        Analytics.logEvent(authModel, "WalletChargeTimedOut", Wallet.AMAZONPAY.name, mapOf("transactionId" to transactionId))

    fun trackWalletChargeBalance(authModel: AuthModel, walletName: String, balance: Double?) =
        TrackerAdapter.trackAmountMismatch(authModel, walletName, balance)

    fun trackWalletInsufficient(authModel: AuthModel, walletName: String, remainingAmount: Double) =
        TrackerAdapter.trackAmountRemaining(authModel, walletName, remainingAmount)

    fun trackWalletOtpTimedOutStatus(authModel: AuthModel, status: String, type: String) =
        RxSubscriptions.trackAmazonPayStatus(authModel, status, type, null)

    fun trackOrderCreated(authModel: AuthModel, success: Boolean) =
        Analytics.logEvent(authModel, "AmazonPayOrderCreated", Wallet.AMAZONPAY.name, mapOf("Success" to success))

    fun trackWalletResult(authModel: AuthModel, walletName: String, success: Boolean, message: String?) =
        TrackerAdapter.trackResult(authModel, walletName, success, message)

    fun trackChargeRedirect(authModel: AuthModel, transactionId: String) =
        RxSubscriptions.trackAmazonPayChargeOthersInit(authModel, transactionId)

    fun trackWalletStatus(authModel: AuthModel, status: Boolean) =
        RxSubscriptions.INSTANCE.trackAmazonPayChargeOthersVerifyStatus(authModel, status)

    fun trackWalletFailure(authModel: AuthModel, walletName: String, success: Boolean, message: String?, remainingAmount: Double) =
        TrackerAdapter.trackErrorWithAmount(authModel, walletName, success, message, remainingAmount)

    fun trackWalletError(authModel: AuthModel, status: String, message: String?, response: String?) =
        RxSubscriptions.trackAmazonPayChargeOthersStatus(authModel, status, message, response)
}
