package app

/**
 * Returns a function that creates a new iterator over this array.
 */
fun LongArray.withIndex(): () -> Iterator<LongArrayElement> = { indexedLongIterator(this) }
