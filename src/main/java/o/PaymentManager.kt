package o

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the payment gateway's result of each instrument and action (and payment id, when one is
 * given) until it is read. No result is kept until one is put, so a reader sees none: unpaid.
 */
class PaymentManager {
    /** The gateway's answer: whether the payment went through and, when not, its error. */
    class PaymentResponse(val success: Boolean, val error: PaymentError?)

    class PaymentError(val code: String, val message: String)

    /** A stored result: the gateway's response. */
    class StoredResult(val response: PaymentResponse)

    companion object {
        private val results = ConcurrentHashMap<String, StoredResult>()

        private fun keyOf(instrument: PaymentOptions.Instrument, action: PaymentOptions.InstrumentAction, paymentId: String?) =
            "$instrument/$action/${paymentId.orEmpty()}"

        @JvmStatic
        @JvmOverloads
        fun putResult(instrument: PaymentOptions.Instrument, action: PaymentOptions.InstrumentAction, result: StoredResult, paymentId: String? = null) {
            results[keyOf(instrument, action, paymentId)] = result
        }

        @JvmStatic
        @JvmOverloads
        fun getResult(instrument: PaymentOptions.Instrument, action: PaymentOptions.InstrumentAction, paymentId: String? = null): StoredResult? =
            results[keyOf(instrument, action, paymentId)]
    }
}
