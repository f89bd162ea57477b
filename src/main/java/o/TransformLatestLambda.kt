/*
 * Maps value to a flow with changed, then re-emits all of that flow's elements into this
 * collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T, R> FlowCollector<R>.transformLatestLambda(changed: suspend (T) -> Flow<R>, value: T) = emitAll(changed(value))
