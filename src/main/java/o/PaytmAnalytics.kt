package o

import com.alralin.commons.AuthModel
import com.alralin.commons.wallets.Wallet

/**
 * Paytm's charge events (PaytmPaymentProcessor, which names them AnalyticsTracker). The balance and
 * result events are the wallet charges' own (o.TrackerAdapter, as Mobikwik's and PhonePe's); the status
 * events carry their type as the event name; the others are named after their methods. Each is logged
 * through o.Analytics with the wallet's name.
 */
object PaytmAnalytics {
    fun track(authModel: AuthModel) =
        Analytics.logEvent(authModel, "PaytmChargeStart", Wallet.PAYTM.name)

    fun trackStart(authModel: AuthModel, walletName: String, walletAmount: Double) =
        TrackerAdapter.trackAmountRemaining(authModel, walletName, walletAmount)

    fun trackStatus(authModel: AuthModel, status: String, type: String, ref: String? = null) =
        Analytics.logEvent(authModel, type, Wallet.PAYTM.name, mapOf("status" to status, "transactionRefNo" to ref))

    fun trackResult(authModel: AuthModel, walletName: String, isSuccess: Boolean, errorMessage: String?, walletAmount: Double) =
        TrackerAdapter.trackErrorWithAmount(authModel, walletName, isSuccess, errorMessage, walletAmount)

    fun trackInit(authModel: AuthModel, transactionRefNo: String) =
        Analytics.logEvent(authModel, "PaytmPaymentInit", Wallet.PAYTM.name, mapOf("transactionRefNo" to transactionRefNo))

    fun trackPaymentEvent(authModel: AuthModel, status: String, response: String? = null, transactionRefNo: String? = null,
                          errorMessage: String? = null) =
        Analytics.logEvent(authModel, "PaytmPaymentResponse", Wallet.PAYTM.name,
            mapOf("status" to status, "response" to response, "transactionRefNo" to transactionRefNo, "errorMessage" to errorMessage))
}
