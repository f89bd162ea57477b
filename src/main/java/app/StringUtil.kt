package app

/** String checks the player's track maps use. */
object StringUtil {
    @JvmStatic
    fun isEmptyOrNull(value: String?): Boolean = value.isNullOrEmpty()
}
