/*
 * Sends one element on a channel from a coroutine and reports the attempt as a ChannelResult
 * rather than letting send throw.
 */
package o

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

internal class TryEmitSuspendFunction(
    private val sender: SendChannel<Any?>,
    private val element: Any?
) : suspend (CoroutineScope) -> ChannelResult<Unit> {

    // A failed send is reported as a closed channel carrying the cause
    @OptIn(InternalCoroutinesApi::class)
    override suspend operator fun invoke(scope: CoroutineScope): ChannelResult<Unit> {
        // runCatching catches every Throwable from send, CancellationException included, so even a
        // cancelled send ends up as a closed result instead of propagating.
        val result = scope.runCatching { sender.send(element) }
        return if (result.isSuccess) {
            ChannelResult.success(Unit)
        } else {
            ChannelResult.closed(result.exceptionOrNull())
        }
    }
}
