package o

import android.util.Log
import com.alralin.commons.asAuthModel

/** PhonePe (UPI) payment events: availability, order, app result and verification. */
object UpiStatusLog {
    fun recordAvailabilityResponse(authKey: String, available: Boolean, reason: String) =
        log("PhonePeAvailability", authKey, "available=$available reason=$reason")

    fun recordResult(authKey: String, registered: Boolean) = log("PhonePeRegistered", authKey, "registered=$registered")

    fun recordOrderSubscribed(authKey: String) = log("PhonePeOrderRequested", authKey)

    fun recordFlow(authKey: String, success: Boolean) = log("PhonePeOrder", authKey, "success=$success")

    fun recordStart(authKey: String) = log("PhonePeAppStarted", authKey)

    fun recordResponse(authKey: String, responseData: String?, resultCode: String?) =
        log("PhonePeAppResult", authKey, "resultCode=$resultCode response=$responseData")

    fun sendUpiFetchBlacklistAppsInitStatus(authKey: String, success: Boolean) = log("PhonePeVerify", authKey, "success=$success")

    private fun log(event: String, authKey: String, extra: String = "") {
        val orderNumber = runCatching { authKey.asAuthModel().orderNumber }.getOrNull()
        Log.d("UpiStatusLog", "$event orderNumber=$orderNumber $extra")
    }
}
