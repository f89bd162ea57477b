/*
 * Error handler for a payment launch. An ErrorResult starts the payment error flow with its code,
 * description and the request code, and any other throwable is ignored.
 */
package o

import kotlin.Unit

import android.app.Activity
import com.alralin.commons.ErrorResult

class LaunchErrorHandler(
    private val activity: Activity,
    private val requestCode: Int
): Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (error is ErrorResult) {
            `VerticalWidgetRun$1`.startPaymentError(
                activity,
                error.code,
                error.description,
                requestCode
            )
        }
    }
}
