package o

/**
 * Turns a value into text (Arrow's `Show` shape); `ReadOnlySet.renderWith` and `ListSize.renderWith` call it for each
 * element.
 */
interface Renderer<in A> {
    fun render(value: A): String

    companion object {
        /** Renders any value through its own toString ("null" for null). */
        @JvmStatic
        fun forAny(): Renderer<Any?> = object : Renderer<Any?> {
            override fun render(value: Any?): String = value.toString()
        }
    }
}
