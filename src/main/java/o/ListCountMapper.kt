/*
 * Maps any list to a ListSize by handing it to ListSizeFactory.
 */
package o

public object ListCountMapper : (kotlin.collections.List<*>) -> ListSize<*> {
    override fun invoke(it: kotlin.collections.List<*>): ListSize<*> = ListSizeFactory.invoke(it)
}
