package common

import android.content.Context
import com.app.dream11.social.SocialHelper
import o.MessageCtaHelper

/**
 * Written for the reactions list (not in the first commit): what a user row's message button
 * hands to MessageCtaHelper: the user, the connection with them, the DM channel if one exists and
 * where the chat is opened from.
 */
data class MessageButtonData(
    val connectionStatus: SocialHelper.ConnectionStatus?,
    val channelUrl: String?,
    val teamName: String?,
    val userId: Int,
    val userGuid: String?,
    val messageButtonClickHandler: MessageCtaHelper.Callback,
    val context: Context?,
    val chatSource: String,
    val socialLoginDelegateLaunchHandler: Any?,
    val sourceName: String,
)
