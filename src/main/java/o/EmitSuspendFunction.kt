/*
 * Wraps a channel and one element as a suspend function that sends that element, suspending while
 * the channel cannot take it.
 */
package o

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

internal class EmitSuspendFunction(
    private val sender: SendChannel<Any?>,
    private val element: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        sender.send(element)
    }
}
