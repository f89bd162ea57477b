package o

/**
 * PhonePe (UPI) payment events (UpiPaymentManager's names for them), each sent by the first commit's
 * o.PaymentEventReporter: availability (PpeIsAvailable, PpeShouldShow), the order (PpePaymentInit and
 * its status), the app started and its result (PpePaymentStart, PpePaymentEnd), the verification.
 */
object UpiStatusLog {
    fun recordAvailabilityResponse(authKey: String, available: Boolean, reason: String) =
        PaymentEventReporter.sendIsAvailable(authKey, available, reason)

    fun recordResult(authKey: String, registered: Boolean) = PaymentEventReporter.sendShouldShow(authKey, registered)

    fun recordOrderSubscribed(authKey: String) = PaymentEventReporter.sendPaymentInit(authKey)

    fun recordFlow(authKey: String, success: Boolean) = PaymentEventReporter.sendPaymentInitStatus(authKey, success)

    fun recordStart(authKey: String) = PaymentEventReporter.sendPaymentStart(authKey)

    fun recordResponse(authKey: String, responseData: String?, resultCode: String?) =
        PaymentEventReporter.sendPaymentEnd(authKey, responseData, resultCode)

    fun sendUpiFetchBlacklistAppsInitStatus(authKey: String, success: Boolean) =
        PaymentEventReporter.sendUpiFetchBlacklistAppsInitStatus(authKey, success)
}
