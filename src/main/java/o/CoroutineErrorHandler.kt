/*
 * Coroutine exception handler that responds to any uncaught coroutine failure by scheduling the
 * mediator's timer and then resetting its in-transit state.
 */
package o

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Registered under the CoroutineExceptionHandler key, so adding it to a context replaces any
 * handler already there.
 */
class CoroutineErrorHandler(private val mediator: EventsMediator) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        mediator.scheduleTimer()
        mediator.resetInTransit()
    }
}
