package o

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.SubscriptionCountStateFlowAccess

/**
 * Written for o.AbstractSlotPool (list a): a pool's subscriber count as a state flow, handed to kotlinx.coroutines'
 * own SubscriptionCountStateFlow (opened by SubscriptionCountStateFlowAccess).
 */
class SubscriptionCounter private constructor(private val flow: StateFlow<Int>) : StateFlow<Int> by flow {
    constructor(initialValue: Int) : this(SubscriptionCountStateFlowAccess.create(initialValue))

    fun increment(delta: Int): Boolean = SubscriptionCountStateFlowAccess.increment(flow, delta)
}
