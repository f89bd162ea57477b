package util

import android.content.Context
import common.ActiveChatTracker

/** The chat session of the app in the foreground: whether a chat may notify while the user is in the app. */
object ChatSessionManager {
    /** Runs the block at once: the session state is kept in this process. */
    @JvmStatic
    fun runWhenReady(context: Context, onReady: () -> Unit, onFailure: () -> Unit) {
        try {
            onReady()
        } catch (e: RuntimeException) {
            onFailure()
        }
    }

    /** A chat open on screen is not notified. */
    @JvmStatic
    fun canNotify(chatId: String): Boolean = ActiveChatTracker.canShowNotification(chatId)
}
