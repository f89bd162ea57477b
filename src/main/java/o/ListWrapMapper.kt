/*
 * Function object that hands a list to ListValue.create and returns its possibly null result.
 */
package o

object ListWrapMapper : kotlin.Function1<List<*>, ListValue?> {
    override fun invoke(cls: List<*>): ListValue? = ListValue.create(cls)
}
