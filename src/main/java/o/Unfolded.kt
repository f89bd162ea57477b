package o

/** A read-only list that the map lambdas unfold a map into (Arrow's `ListK`, under the name its copies use). */
class Unfolded(private val items: List<Any?>) : List<Any?> by items {
    override fun equals(other: Any?): Boolean = items == other
    override fun hashCode(): Int = items.hashCode()
    override fun toString(): String = items.toString()
}

/** Wraps [items] as an [Unfolded]. */
fun unfoldedOf(items: List<Any?>): Unfolded = Unfolded(items)
