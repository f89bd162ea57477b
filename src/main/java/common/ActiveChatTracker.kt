package common

/** The chat window open in the foreground: its chat raises no notification while it is open. */
object ActiveChatTracker {
    @Volatile
    @JvmStatic
    var activeChatId: String? = null

    @JvmStatic
    fun canShowNotification(chatId: String): Boolean = chatId != activeChatId
}
