package o

/** The names of the flags held. */
class FlagKeys<T>(private val keys: Set<T>) : Set<T> by keys
