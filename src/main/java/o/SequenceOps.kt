package o

/** Kotlin's Sequence operations under the names `ReadOnlySetMapper` calls. */
object SequenceOps {
    @JvmStatic
    fun <T> drop(sequence: Sequence<T>, n: Int): Sequence<T> = sequence.drop(n)

    @JvmStatic
    fun <T> toSet(sequence: Sequence<T>): Set<T> = sequence.toSet()
}
