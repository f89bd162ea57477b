package o

import android.util.Log
import com.alralin.commons.asAuthModel

/** Google Pay (UPI) payment events: availability, order, app result and verification. */
object UpiTransactionTracker {
    fun recordUpiAvailability(base64Request: String, isAvailable: Boolean) =
        log("UpiAvailability", base64Request, "available=$isAvailable")

    fun clearUpiOrder(base64Request: String) = log("UpiOrderCreated", base64Request)

    fun recordPaymentFailure(base64Request: String, success: Boolean, reason: String?, stage: Int) =
        log("UpiPaymentFailure", base64Request, "success=$success reason=$reason stage=$stage")

    fun recordTransactionRef(base64Request: String, success: Boolean, transactionRef: String) =
        log("UpiTransactionRef", base64Request, "success=$success ref=$transactionRef")

    fun markOrderStarted(base64Request: String) = log("UpiAppStarted", base64Request)

    fun sendUpiFetchBlacklistAppsInitStatus(base64Request: String, success: Boolean) =
        log("UpiVerify", base64Request, "success=$success")

    fun recordPaymentResult(base64Request: String, response: String?, resultCode: String?) =
        log("UpiAppResult", base64Request, "resultCode=$resultCode response=$response")

    private fun log(event: String, base64Request: String, extra: String = "") {
        val orderNumber = runCatching { base64Request.asAuthModel().orderNumber }.getOrNull()
        Log.d("UpiTransactionTracker", "$event orderNumber=$orderNumber $extra")
    }
}
