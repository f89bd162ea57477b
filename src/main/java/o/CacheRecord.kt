package o

import android.util.Base64

/**
 * What a cache tier holds: a signed payload as it was stored, or the error met reading it. A stored
 * record is written as two Base64 lines, the payload then its signature.
 */
sealed class CacheRecord {
    class Stored(val payload: ByteArray, val signature: ByteArray) : CacheRecord() {
        fun encode(): String =
            Base64.encodeToString(payload, Base64.NO_WRAP) + "\n" + Base64.encodeToString(signature, Base64.NO_WRAP)
    }

    class Error(val cause: Throwable) : CacheRecord()

    companion object {
        /** The record of the encoded text; an Error when it is not two Base64 lines. */
        @JvmStatic
        fun decode(text: String): CacheRecord = try {
            val lines = text.trim().lines()
            require(lines.size == 2) { "A cache record has two lines" }
            Stored(Base64.decode(lines[0], Base64.NO_WRAP), Base64.decode(lines[1], Base64.NO_WRAP))
        } catch (e: IllegalArgumentException) {
            Error(e)
        }
    }
}
