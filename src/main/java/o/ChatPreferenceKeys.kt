package o

/** Preference keys of the chat's counters (SocialFeature). */
object ChatPreferenceKeys {
    @JvmStatic
    fun primaryCountKey(): String = "chat_primary_count"

    @JvmStatic
    fun secondaryCountKey(): String = "chat_secondary_count"
}
