package app

/**
 * Returns a function that creates a new iterator over this array.
 */
fun IntArray.withIndex(): () -> Iterator<IntArrayElement> = { indexedIntIterator(this) }
