package support

import com.alralin.commons.AuthModel
import o.PaymentEventReporter

/**
 * Events of the UPI app list: the list shown (UpiLanded), and an app tapped (UpiPaymentInit, with
 * whether it is the first attempt); each is sent by the first commit's o.PaymentEventReporter.
 */
object UpiAnalytics {
    fun trackScreenOpened(authModel: AuthModel) = PaymentEventReporter.sendUpiLanded(authModel)

    fun track(base64Request: String, upiMode: String, packageName: String, upiHealth: String, shouldTrack: Boolean) =
        PaymentEventReporter.sendUpiPaymentInit(base64Request, upiMode, packageName, upiHealth, shouldTrack)
}

/**
 * Events of the UPI collect screen: opened (UpiCollectLanded), and a payment attempt (UpiPaymentInit
 * with the VPA, health at its default, and whether it is the first attempt); each is sent by the first
 * commit's o.PaymentEventReporter.
 */
object PaymentTracker {
    fun trackUpiCollectOpened(authModel: AuthModel) = PaymentEventReporter.sendUpiCollectLanded(authModel)

    fun trackPaymentAttempt(base64Request: String, upiMode: String, vpa: String, launched: Boolean) =
        PaymentEventReporter.sendUpiPaymentInit(base64Request, upiMode, vpa, null, launched, 8)
}
