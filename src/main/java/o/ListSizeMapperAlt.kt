package o

/**
 * Same conversion as ListSizeMapper; both delegate to ListSizeFactory.fromList.
 */
object ListSizeMapperAlt : (List<*>) -> ListSize<*> {

    override fun invoke(p1: List<*>): ListSize<*> {
        return ListSizeFactory.invoke(p1)
    }
}
