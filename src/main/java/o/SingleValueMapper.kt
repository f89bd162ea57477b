/*
 * Wraps any value, null included, into a constant sequence through toWrappedSequence.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Maps a value to a wrapped sequence that yields that value endlessly.
 */
internal object SingleValueMapper : Lambda<WrappedSequence<Any?>>(1), (Any?) -> WrappedSequence<Any?> {
    override fun invoke(value: Any?): WrappedSequence<Any?> {
        return RepeatingSequence(value).toWrappedSequence()
    }

    class RepeatingSequence(private val value: Any?) : Sequence<Any?> {
        override fun iterator(): Iterator<Any?> {
            return object : Iterator<Any?> {
                /**
                 * Every call returns the same stored value, and no position is advanced.
                 */
                override fun next(): Any? {
                    return value
                }

                /**
                 * Always true, so the sequence never ends and only a bounded consumer, such as
                 * take, terminates.
                 */
                override fun hasNext(): Boolean = true
            }
        }

    }
}
