@file:OptIn(ExperimentalUnsignedTypes::class)

package app

/**
 * Kotlin's unsigned long array (ULongArray, an inline class over LongArray) under the names its callers
 * use: wrap is its constructor (keeps the storage), getSize/set its members, box boxes the storage.
 */
object UnsignedLongArray {
    @JvmStatic
    fun wrap(storage: LongArray): LongArray = storage

    @JvmStatic
    fun getSize(storage: LongArray): Int = storage.size

    @JvmStatic
    fun set(storage: LongArray, index: Int, value: Long) {
        storage[index] = value
    }

    @JvmStatic
    fun box(storage: LongArray): Any = storage.asULongArray()
}
