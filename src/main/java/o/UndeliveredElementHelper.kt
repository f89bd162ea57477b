@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package o

import kotlin.Unit

import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext as ExecutionContext

/**
 * Invokes this handler with [element]. A failure is returned wrapped in a new
 * [UndeliveredElementException], or added as suppressed to [undeliveredElementException]
 * when that one is given and was not caused by the same failure.
 */
fun <E> ((E) -> Unit).invokeCatching(
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? {
    try {
        invoke(element)
    } catch (ex: Throwable) {
        // Reusing the existing exception when it already wraps this same throwable would record
        // one failure twice, so a fresh wrapper is returned.
        if (undeliveredElementException == null || undeliveredElementException.cause === ex) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
        // The existing exception gets the failure as suppressed and is returned unchanged.
        undeliveredElementException.addSuppressed(ex)
    }
    return undeliveredElementException
}

/**
 * Invokes this handler with [element] and passes any failure to the exception handling of [context].
 */
fun <E> ((E) -> Unit).invokeOrHandle(element: E, context: ExecutionContext) {
    // With no prior exception, any failure comes back as a new wrapper, never as null.
    val exception: Throwable? = invokeCatching(element, null)
    if (exception != null) {
        handleCoroutineException(context, exception)
    }
}

/**
 * Returns a cancellation callback that delivers [element] to this handler within [context].
 */
fun <E> ((E) -> Unit).bindCancellationFun(element: E, context: ExecutionContext): (Throwable) -> Unit =
    { _: Throwable -> invokeOrHandle(element, context) }
