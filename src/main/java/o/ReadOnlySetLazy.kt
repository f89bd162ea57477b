/*
 * Thunk that applies the stored mapper to the owning set only when it is invoked.
 */
package o

public class ReadOnlySetLazy(
    private val owner: ReadOnlySet<*>,
    private val loop: ReadOnlySetMapper
) : () -> LazyValue {
    override fun invoke(): LazyValue = loop(owner)
}
