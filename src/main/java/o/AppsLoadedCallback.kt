/*
 * Completion callback for a fetched UPI app list that reports a successful fetch status for the
 * request, then hands the list to the listener.
 */
package o

import o.PaymentEventReporter as UpiTransactionTracker
import kotlin.Unit

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppsResponse

class AppsLoadedCallback(private val base64Request: String, private val responseListener: ResponseListener<UpiAppsResponse>): Function1<ArrayList<UpiApp>, Unit> {


    override fun invoke(upiApps: ArrayList<UpiApp>) {
        // Tracking runs first, so the success status is already sent even if the listener throws.
        UpiTransactionTracker.sendUpiFetchBlacklistAppsInitStatus(base64Request, true)
        responseListener.onEvent(Response.Complete(UpiAppsResponse(upiApps)))
    }
}
