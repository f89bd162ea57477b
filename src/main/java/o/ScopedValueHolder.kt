/*
 * Scoped element tied to a parent scope that returns the fixed value given at construction.
 */
package o

import o.HeldValue as ValueHolder

open class ScopedValueHolder<C>(thisRun: ParentScope, private val value: C) : ScopedElement(thisRun), ValueHolder<C> {
    override fun value(): C = value
}
