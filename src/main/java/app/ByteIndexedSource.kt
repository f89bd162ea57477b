package app

/**
 * Returns a function that creates a new iterator over this array.
 */
fun ByteArray.withIndex(): () -> Iterator<ByteArrayElement> = { indexedByteIterator(this) }
