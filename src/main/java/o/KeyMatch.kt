package o

/**
 * Whether an [Entry]'s key is the key a [KeyMatcher] was made with.
 */
class KeyMatch(val entry: Entry, val matches: Boolean)

/**
 * A key and the value kept under it.
 */
class Entry(val key: Any?, val value: Any?)

object KeyMatches {
    @JvmStatic
    fun of(key: Any?, entry: Entry): KeyMatch = KeyMatch(entry, key == entry.key)
}
