package o

/** The empty set that `ReadOnlySet`'s companion wraps as its empty value (Arrow's `emptySet<Nothing>()`). */
object SetSupplier {
    @JvmStatic
    fun get(): Set<Nothing> = emptySet()
}
