package app

/** One element of a primitive array with its index (Kotlin's IndexedValue). */
typealias ByteArrayElement = IndexedValue<Byte>
typealias ShortArrayElement = IndexedValue<Short>
typealias IntArrayElement = IndexedValue<Int>
typealias LongArrayElement = IndexedValue<Long>

/** Iterates an array's elements paired with their indexes, first to last. */
fun indexedByteIterator(array: ByteArray): Iterator<ByteArrayElement> = indexedIterator(array.size) { array[it] }

fun indexedShortIterator(array: ShortArray): Iterator<ShortArrayElement> = indexedIterator(array.size) { array[it] }

fun indexedIntIterator(array: IntArray): Iterator<IntArrayElement> = indexedIterator(array.size) { array[it] }

fun indexedLongIterator(array: LongArray): Iterator<LongArrayElement> = indexedIterator(array.size) { array[it] }

private fun <T> indexedIterator(size: Int, element: (Int) -> T): Iterator<IndexedValue<T>> =
    object : Iterator<IndexedValue<T>> {
        private var index = 0

        override fun hasNext(): Boolean = index < size

        override fun next(): IndexedValue<T> {
            if (index >= size) throw NoSuchElementException()
            val current = index++
            return IndexedValue(current, element(current))
        }
    }
