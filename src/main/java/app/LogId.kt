/*
 * Wraps a byte-array key id so that equality, hashing and printing follow the array's contents
 * rather than its identity; two ids with the same bytes match as map keys, and a subclass instance
 * never equals a LogId.
 */
package app

class LogId(val keyId: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as LogId

        if (!keyId.contentEquals(other.keyId)) return false

        return true
    }

    override fun hashCode(): Int {
        return keyId.contentHashCode()

    }
    override fun toString(): String {
        return "LogId(keyId=${(keyId).contentToString()})"
    }
}
