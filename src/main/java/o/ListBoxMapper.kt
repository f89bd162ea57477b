/*
 * Function object that turns a list into a ListValue through ListValue.create, which may return
 * null.
 */
package o

object ListBoxMapper : kotlin.Function1<List<*>, ListValue?> {
    override fun invoke(cls: List<*>): ListValue? = ListValue.create(cls)
}
