package shared

/** Kotlin's text checks as the reply preview (ReplyToMessageVM) calls them from Java. */
object MessageTextUtils {
    /** True for empty or whitespace-only text (Kotlin's isBlank). */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
