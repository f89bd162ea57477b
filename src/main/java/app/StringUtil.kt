package app

/** String checks the player's track maps use. */
object StringUtil {
    @JvmStatic
    fun isEmptyOrNull(value: String?): Boolean = value.isNullOrEmpty()

    /** Kotlin's String?.equals(other, ignoreCase), for Java callers. */
    @JvmStatic
    fun equals(value: String?, other: String?, ignoreCase: Boolean): Boolean = value.equals(other, ignoreCase)
}
