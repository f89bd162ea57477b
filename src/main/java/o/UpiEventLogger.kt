package o

import com.alralin.commons.upi.UpiApp

/**
 * UPI app-list events (UpiRepository's names for them), each sent by the first commit's
 * o.PaymentEventReporter: the fetch started (UpiFetchBlacklistAppsInit), the apps found on the device
 * (UpiAppsAvailable), the list fetched (UpiFetchBlacklistAppsInitStatus, success: what the first
 * commit's AppsLoadedCallback sends at that step).
 */
object UpiEventLogger {
    fun sendUpiFetchAppsInitStatus(base64Request: String) = PaymentEventReporter.sendUpiFetchBlacklistAppsInit(base64Request)

    fun sendUpiFetchBlacklistAppsInitStatus(base64Request: String, appNames: List<String>) =
        PaymentEventReporter.sendUpiAppsAvailable(base64Request, appNames)

    @Suppress("UNUSED_PARAMETER")
    fun sendUpiAppsFetchedStatus(base64Request: String, apps: List<UpiApp>) =
        PaymentEventReporter.sendUpiFetchBlacklistAppsInitStatus(base64Request, true)
}
