/*
 * Runs a caller-supplied select-style block in a loop, suspending on each round's Boolean result
 * until it comes back false. Each round builds a fresh builder around the current continuation, so
 * no state carries over between rounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.Unit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.selects.SelectBuilder as ResultBuilder
import kotlinx.coroutines.selects.SelectBuilderImpl as ResultBuilderImpl

/**
 * Keeps suspending on a result built by [block] until that result is false.
 */
public suspend inline fun repeatWhileTrue(
        crossinline block: (ResultBuilder<Boolean>) -> Unit
) {
    // A do-while loop, so the block always runs at least once before the result is checked.
    do {
        val proceed = suspendCoroutineUninterceptedOrReturn<Boolean> { continuation ->
            val builder = ResultBuilderImpl<Boolean>(continuation)
            try {
                block(builder)
            } catch (e: Throwable) {
                // Exceptions from the block are handed to the builder instead of escaping the
                // lambda, so they surface through the builder's result.
                builder.handleBuilderException(e)
            }
            // Returns either the value already at hand or the suspension marker, which tells the
            // coroutine to wait for a clause to resume it.
            builder.getResult()
        }
    } while (proceed)
}
