package o

import kotlin.Unit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Consume all elements from the given [this] channel and call [action] for each one of them.
 */
public suspend fun <E> ReceiveChannel<E>.consumeEach(action: (E) -> Unit) {
  // Keeps the failure so finally can cancel the channel with it.
  var cause: Throwable? = null
  try {
    for (element in this) {
      action(element)
    }
  } catch (e: Throwable) {
    cause = e
    throw e
  } finally {
    // Runs after a normal end, a failure or a cancellation, so the channel is always cancelled.
    cancelConsumed(cause)
  }
}

public suspend fun <E> ReceiveChannel<E>.toListFromChannel(): List<E> {
  return buildList {
    this@toListFromChannel.consumeEach {
      add(it)
    }
  }
}

/**
 * Consume all elements from the given [this] channel and call [action] for each one of them.
 */
public suspend fun <E> BroadcastChannel<E>.consumeSubscription(action: (E) -> Unit) {
  val channel = openSubscription()
  try {
    for (element in channel) {
      action(element)
    }
  } finally {
    // Cancels this subscription whether the loop ends or throws.
    channel.cancel()
  }
}

public fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
  @Suppress("NAME_SHADOWING")
  val cause = cause?.let {
    // Wraps a plain failure so cancel gets a CancellationException, and a null cause stays null.
    it as? CancellationException ?: CancellationException(
        "Channel was consumed, consumer had failed", it)
  }
  cancel(cause)
}
