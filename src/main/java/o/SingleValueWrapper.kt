/*
 * Turns any value, null included, into a never-ending sequence of that value and wraps it through
 * toWrappedSequence.
 */
package o

import kotlin.jvm.internal.Lambda

internal object SingleValueWrapper : Lambda<WrappedSequence<Any?>>(1), (Any?) -> WrappedSequence<Any?> {
    override fun invoke(value: Any?): WrappedSequence<Any?> {
        return RepeatedValueSequence(value).toWrappedSequence()
    }

    class RepeatedValueSequence(private val value: Any?) : Sequence<Any?> {
        override fun iterator(): Iterator<Any?> {
            return object : Iterator<Any?> {
                /**
                 * Returns the one stored value on every call; the iterator keeps no position.
                 */
                override fun next(): Any? {
                    return value
                }

                /**
                 * Never reports an end, so iterating without a limit does not terminate.
                 */
                override fun hasNext(): Boolean {
                    return true
                }

            }
        }
    }
}
