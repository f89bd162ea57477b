package support

import com.alralin.commons.AuthModel
import com.alralin.commons.asAuthModel
import o.AnalyticsTracker
import o.BaseAnalytics

/** Events of the UPI app list: the list shown, and an app tapped (sent only while shouldTrack). */
object UpiAnalytics {
    fun trackScreenOpened(authModel: AuthModel) =
        AnalyticsTracker.Companion.track("UpiOptionsShown", BaseAnalytics.Companion.commonParams(authModel))

    fun track(base64Request: String, upiMode: String, packageName: String, upiHealth: String, shouldTrack: Boolean) {
        if (!shouldTrack) return
        val params = BaseAnalytics.Companion.commonParams(base64Request.asAuthModel())
        params["upiMode"] = upiMode
        params["packageName"] = packageName
        params["Healthstatus"] = upiHealth
        AnalyticsTracker.Companion.track("UpiPaymentAttempted", params)
    }
}

/** Events of the UPI collect screen: opened, and a payment attempt (sent once it is launched). */
object PaymentTracker {
    fun trackUpiCollectOpened(authModel: AuthModel) =
        AnalyticsTracker.Companion.track("UpiCollectShown", BaseAnalytics.Companion.commonParams(authModel))

    fun trackPaymentAttempt(base64Request: String, upiMode: String, vpa: String, launched: Boolean) {
        if (!launched) return
        val params = BaseAnalytics.Companion.commonParams(base64Request.asAuthModel())
        params["upiMode"] = upiMode
        AnalyticsTracker.Companion.track("UpiPaymentAttempted", params)
    }
}
