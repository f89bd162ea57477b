/*
 * Like ListCountMapper, passes a list straight to ListSizeFactory to get its ListSize.
 */
package o

public object ListSizeMapper : (kotlin.collections.List<*>) -> ListSize<*> {
    override fun invoke(it: kotlin.collections.List<*>): ListSize<*> = ListSizeFactory.invoke(it)
}
