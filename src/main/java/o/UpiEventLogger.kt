package o

import android.util.Log
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UpiApp

/** UPI app-list events: the fetch started, the apps found on the device, the list fetched. */
object UpiEventLogger {
    fun sendUpiFetchAppsInitStatus(base64Request: String) = log("UpiFetchAppsInit", base64Request)

    fun sendUpiFetchBlacklistAppsInitStatus(base64Request: String, appNames: List<String>) =
        log("UpiAppsAvailable", base64Request, "apps=$appNames")

    fun sendUpiAppsFetchedStatus(base64Request: String, apps: List<UpiApp>) =
        log("UpiAppsFetched", base64Request, "apps=${apps.map { it.displayName }}")

    private fun log(event: String, base64Request: String, extra: String = "") {
        val orderNumber = runCatching { base64Request.asAuthModel().orderNumber }.getOrNull()
        Log.d("UpiEventLogger", "$event orderNumber=$orderNumber $extra")
    }
}
