package common

/** Kotlin's StringsKt.equals(a, b, ignoreCase) under a renamed name. */
object StringComparator {
    @JvmStatic
    fun equalsIgnoreCase(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
