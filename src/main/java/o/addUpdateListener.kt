package o

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Kotlin's `kotlin.time.Duration` value class under the name the tree's copies use: the boxed raw
 * value (`valueOf(long)` boxes, `valueOf()` unboxes), `OnnxJavaType(raw)` its ISO-8601 text and
 * `Instrument.invoke(text)` the companion's ISO-8601 parse. The raw long is Duration's own encoding
 * (nanoseconds shifted left by one, or milliseconds shifted left by one plus one); the text work is the
 * served Duration's.
 */
class addUpdateListener private constructor(private val rawValue: Long) {
    fun valueOf(): Long = rawValue

    override fun equals(other: Any?): Boolean = other is addUpdateListener && other.rawValue == rawValue

    override fun hashCode(): Int = rawValue.hashCode()

    override fun toString(): String = toDuration(rawValue).toString()

    /** The companion; its parse is static, as the copies call it on the companion type. */
    class Instrument {
        companion object {
            @JvmStatic
            fun invoke(value: String): Long = toRaw(Duration.parseIsoString(value))
        }
    }

    companion object {
        private const val MAX_MILLIS = Long.MAX_VALUE / 2
        private const val MAX_NANOS = MAX_MILLIS / 1_000_000 * 1_000_000 - 1

        @JvmField
        val Instrument = Instrument()

        @JvmStatic
        fun valueOf(rawValue: Long): addUpdateListener = addUpdateListener(rawValue)

        @JvmStatic
        fun OnnxJavaType(rawValue: Long): String = toDuration(rawValue).toIsoString()

        private fun toDuration(rawValue: Long): Duration =
            if (rawValue and 1L == 0L) (rawValue shr 1).nanoseconds else (rawValue shr 1).milliseconds

        private fun toRaw(duration: Duration): Long {
            if (duration.isInfinite()) {
                return if (duration.isPositive()) (MAX_MILLIS shl 1) + 1 else ((-MAX_MILLIS) shl 1) + 1
            }
            val nanos = duration.inWholeNanoseconds
            return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
        }
    }
}
