package o

/** An entry with a key of type K and an element of type E (what an `EntryContainer` holds). */
interface TypedEntry<K, E>
