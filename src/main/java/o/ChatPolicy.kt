package o

import com.app.dream11.social.SocialHelper

/**
 * What ChatActionHandler reads about the user whose message button was tapped: the DM channel with
 * them, if one exists ([userId]), where the chat is opened from, the connection with them, their
 * user id for a message request ([notConnectedValue]), and who opens the screens it chooses.
 */
interface ChatPolicy {
    fun userId(): String?

    fun source(): String?

    fun navigator(): ChatActionHandler.Navigator?

    fun connectionStatus(): SocialHelper.ConnectionStatus?

    fun notConnectedValue(): Int?

    fun chatId(): String?

    fun displayName(): String?

    fun actionLabel(): String?
}

/** The number this text holds, or null when it holds none. */
fun String.parseNumber(): Long? = toLongOrNull()
