/*
 * Binds one key so that each entry is matched through KeyMatches.of.
 */
package o

class KeyMatcher(private val key: Any?) : (Entry) -> KeyMatch {

  override fun invoke(entry: Entry): KeyMatch {
    return KeyMatches.of(key, entry)
  }
}
