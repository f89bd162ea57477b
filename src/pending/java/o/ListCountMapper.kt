package o

/**
 * Identical to ListSizeMapper; both wrap the list through ListSizeFactory.
 */
public object ListCountMapper : (kotlin.collections.List<*>) -> ReadOnlyList {
    override fun invoke(it: kotlin.collections.List<*>): ReadOnlyList = ListSizeFactory.invoke(it)
}
