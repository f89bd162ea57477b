package runtime

/** Kotlin's mapOf under the name the payments operations call. */
object MapBuilder {
    fun <K, V> invoke(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
