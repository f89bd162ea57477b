@file:OptIn(ExperimentalUnsignedTypes::class)

package o

/**
 * Kotlin's unsigned int array (UIntArray, an inline class over IntArray) under the names its callers
 * use: create is its constructor (keeps the storage), getSize/set its members, valueOf boxes the storage.
 */
object ViewDataBindingKtx {
    @JvmStatic
    fun create(storage: IntArray): IntArray = storage

    @JvmStatic
    fun getSize(storage: IntArray): Int = storage.size

    @JvmStatic
    fun set(storage: IntArray, index: Int, value: Int) {
        storage[index] = value
    }

    @JvmStatic
    fun valueOf(storage: IntArray): Any = storage.asUIntArray()
}
