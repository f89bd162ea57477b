/*
 * Reports a canceled payment to the given listener, building the canceled response from
 * PaymentResults each time it runs.
 */
package o

import kotlin.Unit

import com.alralin.commons.ResponseListener
import kotlin.jvm.internal.Lambda

class CanceledResponseAction internal constructor(private val listener: ResponseListener<String>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        listener.onEvent(PaymentResults.canceledResponse())
    }

}
