package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

/** A wallet's payment operation (AutoDebitOperation): execute reports to the listener, cancel stops its requests. */
interface PaymentOperation {
    fun execute(autoDebitListener: ResponseListener<PaymentResult>)

    fun cancel()
}
