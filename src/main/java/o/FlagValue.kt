package o

/** A feature flag's value as the flags file gives it (text, number or boolean). */
data class FlagValue(val value: Any?) {
    fun asString(): String = value?.toString() ?: ""
}
