package o

/**
 * Written for the chat contest card (not in the first commit): a value that may be absent, for
 * streams that take no nulls (the card's dynamic data before its first fetch).
 */
class Optional<T>(private val value: T) {
    fun get(): T = value

    fun isEmpty(): Boolean = value == null
}
