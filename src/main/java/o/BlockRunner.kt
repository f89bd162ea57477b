/*
 * Runs a recursive suspend block as a loop rather than on the call stack: each recurse call
 * suspends and saves its argument and continuation, and runLoop then invokes the block again with
 * them. A finished invocation passes its value to the continuation it was given, which resumes the
 * suspended recurse. The runner itself is the first continuation, so the outermost result lands in
 * resumeWith and ends the loop.
 */
package o

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
internal class BlockRunner<T, R>(
    block: suspend BlockScope<T, R>.(T) -> R,
    value: T
) : BlockScope<T, R>(), Continuation<R> {
    private var function = block as suspend BlockScope<*, *>.(Any?) -> Any?
    private var value: Any? = value
    /**
     * Starts as the runner itself, so the outermost invocation completes into resumeWith, which
     * nulls this and makes runLoop return.
     */
    private var continuation: Continuation<Any?>? = this as Continuation<Any?>
    private var result: Result<Any?> = undefinedResult

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        this.continuation = null
        this.result = result
    }

    override suspend fun recurse(value: T): R = suspendCoroutineUninterceptedOrReturn { cont ->
        this.continuation = cont as Continuation<Any?>
        this.value = value
        COROUTINE_SUSPENDED
    }

    // Runs the block and each nested call in a loop, resuming waiting continuations with their results
    fun runLoop(): R {
        while (true) {
            val result = this.result
            val cont = this.continuation
                ?: return (result.getOrThrow() as R)
            if (undefinedResult == result) {
                val returned = try {
                    (function as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(this, value, cont)
                } catch (e: Throwable) {
                    // A throw reaches the waiting continuation as a failure, so the caller's
                    // recurse rethrows it; at the outermost level getOrThrow rethrows it from
                    // runLoop.
                    cont.resumeWith(Result.failure(e))
                    continue
                }
                if (returned !== COROUTINE_SUSPENDED) {
                    cont.resumeWith(Result.success(returned))
                }
            } else {
                this.result = undefinedResult
                cont.resumeWith(result)
            }
        }
    }
}
