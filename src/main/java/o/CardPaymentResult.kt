/*
 * Answers a card payment request through the held activity-result callback, using the stored card
 * PAY result. A success sends RESULT_OK with a success intent, an error sends RESULT_CANCELED with
 * an error intent, and no stored result sends RESULT_CANCELED with a canceled intent.
 */
package o

import kotlin.Unit

import android.app.Activity
import com.alralin.commons.ErrorResult
import kotlin.jvm.internal.Lambda

/**
 * Delivers the stored card payment result, or a canceled result when there is none.
 */
class CardPaymentResult internal constructor(private val thisOuter: PaymentManager, private val requestCode: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val instrument = PaymentManager.getResult(PaymentOptions.Instrument.CARD, PaymentOptions.InstrumentAction.PAY, null)
        // The let yields its branch's value, so a missing result or an error response without
        // error details leaves this null and triggers the canceled fallback.
        val activity = instrument?.let { instrument ->
            if (PaymentResults.isError(instrument.response))
                instrument.response.error?.let {
                    ActivityResultCallbackHolder.callback?.invoke(this.requestCode, Activity.RESULT_CANCELED, PaymentResults.errorIntent(ErrorResult(it.code,
                            it.message)))
                }
            else {
                ActivityResultCallbackHolder.callback?.invoke(this.requestCode, Activity.RESULT_OK, PaymentResults.successIntent(true))
            }

        }
        if (activity == null) {
            ActivityResultCallbackHolder.callback?.invoke(this.requestCode, Activity.RESULT_CANCELED, PaymentResults.canceledIntent())
        }

    }

}
