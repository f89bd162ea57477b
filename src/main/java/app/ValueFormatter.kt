package app

/** Formats a value as text (Arrow's `Show` type class, in the form [Either] calls it). */
interface ValueFormatter<in A> {
    fun format(a: A): String

    companion object {
        /** Formats any value with its own `toString`. */
        fun any(): ValueFormatter<Any?> = object : ValueFormatter<Any?> {
            override fun format(a: Any?): String = a.toString()
        }
    }
}
