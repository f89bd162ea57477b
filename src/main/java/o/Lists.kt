package o

/** Kotlin's list helpers as the Java halves call them: first/last (null for an empty list) and asList (listOf). */
object Lists {
    @JvmStatic
    fun <T> first(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> last(list: List<T>): T? = list.lastOrNull()

    @JvmStatic
    fun <T> asList(elements: Array<out T>): List<T> = elements.toList()
}
