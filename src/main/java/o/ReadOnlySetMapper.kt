package o

import runtime.IterableOps

public class ReadOnlySetMapper(
    private val values: LazyValue,
    private val changed: (kotlin.Any?, LazyValue) -> LazyValue
) : (ReadOnlySet<*>) -> LazyValue {
    /**
     * Right fold. An empty set yields values; otherwise the first element is combined with a
     * deferred fold of the rest.
     */
    override fun invoke(fa_p: ReadOnlySet<*>): LazyValue =
        if (fa_p.isEmpty()) values
        else changed(IterableOps.firstOf(fa_p), LazyValue.defer {
            // Continues with the remaining elements once the first one is handled.
            invoke(ReadOnlySets.of(SequenceOps.toSet(SequenceOps.drop(IterableOps.asSequence(fa_p.set), 1))))
        })
}
