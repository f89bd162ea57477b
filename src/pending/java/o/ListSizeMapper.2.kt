package o

/**
 * Function object that turns any list into a ListSize via ListSizeFactory.fromList.
 */
object ListSizeMapper : (List<*>) -> ListSize {

    override fun invoke(p1: List<*>): ListSize {
        return ListSizeFactory.fromList(p1)
    }
}
