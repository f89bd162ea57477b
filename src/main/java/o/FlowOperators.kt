/*
 * Wraps transformLatest so each new upstream value cancels the transform still running for the
 * previous value.
 */
package o

import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

// Read from the system property, defaulting to 16 and kept within 1..Int.MAX_VALUE.
internal val defaultConcurrency: Int =
    SystemProps.setSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)

fun <T, R> Flow<T>.transformLatestFlow(transform: suspend FlowCollector<R>.(value: T) -> Unit) = transformLatest(transform)

/**
 * If changed is still suspended when a newer value arrives, its result is dropped and never
 * emitted.
 */
fun <T, R> Flow<T>.transformLatestWith(changed: suspend (T) -> R): Flow<R> = transformLatestFlow { emit(changed(it)) }
