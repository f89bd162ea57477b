/*
 * Equality over wrapped sequences that exposes the element-level Equality as innerOptions.
 */
package o

interface SequenceEquality<A> : Equality<WrappedSequence<out A>> {
    val innerOptions: Equality<A>

    class Defaults
}
