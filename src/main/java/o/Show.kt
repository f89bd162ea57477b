package o

/** Renders a value as text (Arrow's `Show` type class, in the form [Either] calls it). */
interface Show<in A> {
    fun show(a: A): String

    companion object {
        /** Renders any value with its own `toString`. */
        fun any(): Show<Any?> = object : Show<Any?> {
            override fun show(a: Any?): String = a.toString()
        }
    }
}
