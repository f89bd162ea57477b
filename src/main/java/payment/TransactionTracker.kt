package payment

import o.PaymentEventReporter

/**
 * UPI transaction events of the UPI flows, under their names; each is sent by the first commit's
 * o.PaymentEventReporter.
 */
object TransactionTracker {
    /** The order's creation: UpiPaymentInitStatus. */
    fun trackEvent(base64Request: String, transactionRef: String?, flow: String, status: String) =
        PaymentEventReporter.sendUpiPaymentInitStatus(base64Request, transactionRef, flow, status)

    /** The UPI app's answer: UpiPaymentEnd. */
    fun trackEvent(base64Request: String, transactionRef: String?, flow: String, resultCode: String, response: String) =
        PaymentEventReporter.sendUpiPaymentEnd(base64Request, transactionRef, flow, resultCode, response)

    /** The verification: UpiPaymentStatus. */
    fun trackResult(base64Request: String, flow: String, result: String, paymentStatus: String?) =
        PaymentEventReporter.sendUpiPaymentStatus(base64Request, flow, result, paymentStatus)
}
