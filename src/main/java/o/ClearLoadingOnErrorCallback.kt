/*
 * Error callback that only reports a failed fetch status for the request and does nothing further
 * with the error.
 */
package o

import o.PaymentEventReporter as UpiTransactionTracker
import kotlin.Unit

class ClearLoadingOnErrorCallback(private val base64Request: String): Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        UpiTransactionTracker.sendUpiFetchBlacklistAppsInitStatus(base64Request, false)
    }
}
