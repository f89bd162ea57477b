/*
 * Wraps any error in Response.Error and delivers it to the status-list listener.
 */
package o

import kotlin.Unit

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppStatus

class StatusListErrorCallback(private val responseListener: ResponseListener<List<UpiAppStatus>>): Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        responseListener.onEvent(Response.Error(error))
    }
}
