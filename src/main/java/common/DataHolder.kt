package common

/** A value that the stories data manager holds and replaces under the holder's monitor. */
class DataHolder<T>(@Volatile var value: T) {
    fun get(): T = value
}
