package o

import com.alralin.commons.AuthModel

/**
 * Paytm's charge events (PaytmPaymentProcessor, which names them AnalyticsTracker), under its names;
 * each is sent by the first commit's o.RxSubscriptions: PaytmPaymentInit, PaytmPaymentStart, the status
 * events with their type as the event name, PaytmPaymentEnd; the balance and result events are the
 * wallet charges' own (o.TrackerAdapter, as Mobikwik's and PhonePe's).
 */
object PaytmAnalytics {
    fun track(authModel: AuthModel) = RxSubscriptions.trackPaytmPaymentInit(authModel)

    fun trackStart(authModel: AuthModel, walletName: String, walletAmount: Double) =
        TrackerAdapter.trackAmountRemaining(authModel, walletName, walletAmount)

    fun trackStatus(authModel: AuthModel, status: String, type: String, ref: String? = null) =
        RxSubscriptions.trackAmazonPayStatus(authModel, status, type, ref)

    fun trackResult(authModel: AuthModel, walletName: String, isSuccess: Boolean, errorMessage: String?, walletAmount: Double) =
        TrackerAdapter.trackErrorWithAmount(authModel, walletName, isSuccess, errorMessage, walletAmount)

    fun trackInit(authModel: AuthModel, transactionRefNo: String) = RxSubscriptions.trackPaytmPaymentStart(authModel, transactionRefNo)

    fun trackPaymentEvent(authModel: AuthModel, status: String, response: String? = null, transactionRefNo: String? = null,
                          errorMessage: String? = null) =
        RxSubscriptions.trackPaymentProcessingStatus(authModel, status, response, errorMessage, transactionRefNo)
}
