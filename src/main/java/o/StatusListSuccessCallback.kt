/*
 * Delivers a resolved list of UPI app statuses to the listener as a Response.Complete event.
 */
package o

import kotlin.Unit

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppStatus

class StatusListSuccessCallback(private val responseListener: ResponseListener<List<UpiAppStatus>>): Function1<List<UpiAppStatus>, Unit> {
    override fun invoke(upiAppStatuses: List<UpiAppStatus>) {
        responseListener.onEvent(Response.Complete(upiAppStatuses))
    }
}
