package o

/**
 * A sequence wrapped as a value (Arrow's SequenceK shape): iterates as the sequence it wraps.
 * [toWrappedSequence] wraps a sequence.
 */
data class WrappedSequence<out A>(val sequence: Sequence<A>) : Sequence<A> by sequence

fun <A> Sequence<A>.toWrappedSequence(): WrappedSequence<A> = WrappedSequence(this)
