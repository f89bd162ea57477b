package o

import kotlin.Unit

import android.app.Activity
import kotlin.jvm.internal.Lambda

/**
 * Delivers a canceled result for the request code.
 */
class CanceledPaymentResult internal constructor(private val requestCode: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Nothing is delivered when ActivityResultCallbackHolder holds no callback.
        ActivityResultCallbackHolder.callback?.invoke(this.requestCode, Activity.RESULT_CANCELED, PaymentResults.canceledIntent())
    }
}
