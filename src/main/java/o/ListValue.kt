package o

/** A read-only list wrapper (Arrow's `ListK`, under the name the list mappers use). */
class ListValue private constructor(private val items: List<Any?>) : List<Any?> by items {
    override fun equals(other: Any?): Boolean = items == other
    override fun hashCode(): Int = items.hashCode()
    override fun toString(): String = items.toString()

    companion object {
        /** Wraps [items]. */
        @JvmStatic
        fun create(items: List<*>): ListValue? = ListValue(items)
    }
}
