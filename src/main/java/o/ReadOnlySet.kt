/*
 * Wraps a Set as a read-only HigherKind, forwarding size, lookup, emptiness and iteration to the
 * inner set. Equality and hashing follow the inner set, and text output lists the elements inside
 * Set(...).
 */
package o

import runtime.IterableOps

public class ReadOnlySet<A>(
    internal val set: Set<A>
) : HigherKind<Any, A>, Set<A> {
    override val size: kotlin.Int get() = set.size

    /**
     * A wrapper over {1, 2} equals another wrapper over {1, 2} or a plain setOf(1, 2), and
     * anything else is unequal.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean =
        if (other is ReadOnlySet<*>) set == other.set
        else if (other is kotlin.collections.Set<*>) set == other
        else false

    public override fun hashCode(): kotlin.Int = set.hashCode()

    public fun renderWith(SA: Renderer<in A>): kotlin.String =
        "Set(${ListSizeFactory.invoke(IterableOps.toList(this)).renderWith(SA)})"

    override fun toString(): kotlin.String = renderWith(Renderer.forAny())

    public override operator fun contains(element: A): kotlin.Boolean = set.contains(element)

    public override fun containsAll(elements: kotlin.collections.Collection<A>): kotlin.Boolean = set.containsAll(elements)

    public override fun isEmpty(): kotlin.Boolean = set.isEmpty()

    public override fun iterator(): Iterator<A> = set.iterator()

    public companion object {
        init {
            ReadOnlySets.of(SetSupplier.get())
        }
    }
}
