package o

import kotlinx.coroutines.flow.StateFlow

/**
 * Written for o.AbstractSlotPool (list a): kotlinx.coroutines' StateFlow under the name the copy returns its
 * subscriber count as; nothing of its own.
 */
interface ObservableValue<T> : StateFlow<T>
