package app

/**
 * Returns a function that creates a new iterator over this array.
 */
fun ShortArray.withIndex(): () -> Iterator<ShortArrayElement> = { indexedShortIterator(this) }
