package o

/**
 * Identical to ListCountMapper; both wrap the list through ListSizeFactory.
 */
public object ListSizeMapper : (kotlin.collections.List<*>) -> ReadOnlyList {
    override fun invoke(it: kotlin.collections.List<*>): ReadOnlyList = ListSizeFactory.invoke(it)
}
