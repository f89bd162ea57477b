/*
 * Error callback that ignores the error and falls back to fetching the UPI app list again for the
 * same listener.
 */
package o

import kotlin.Unit

import android.content.Context
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppsResponse

class RetryAvailabilityCheckCallback(private val context: Context, private val responseListener: ResponseListener<UpiAppsResponse>): Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        UpiRepository.fetchUpiAppsList(context, responseListener)
    }
}
