package app

/** A key of an option whose value is a [T]; [hashValue] is the key's hash (HashCombiner folds it in). */
interface OptionKey<T> {
    fun hashValue(): Int
}
