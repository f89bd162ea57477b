/*
 * When invoked, records a send-message call-to-action tap with ChatTracker, labelling the
 * relationship to the other user and the screen the tap came from. Channel fields are read from
 * helper.chatChannel at that moment and become null when no channel is set.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import tracking.ChatTracker

internal class ChatEventHelperSendMessageCTAClickedEvent(
    private val connectionStatus: MyConnectionStatus?,
    private val flow: String,
    private val helper: ChatEventHelper
) : () -> Unit {
    override fun invoke() {

        var followersCount = ""
        // Maps the connection status to a label; a null status or one not listed here leaves the
        // label empty.
        when (connectionStatus) {
            MyConnectionStatus.FOLLOW -> {
                followersCount = "one_way_follower"
            }
            MyConnectionStatus.FOLLOWING -> {
                followersCount = "one_way_following"
            }
            MyConnectionStatus.BOTH -> {
                followersCount = "friends"
            }
            MyConnectionStatus.BLOCKED_BY -> {
                followersCount = "blocked"
            }
            MyConnectionStatus.NOT_CONNECTED -> {
                followersCount = "none"
            }
            else -> {
            }
        }
        // Exact, case-sensitive match: "profile" gives "profile_chat_bottom_bar", while "Profile"
        // or any other flow falls back to "chat_bottom_bar".
        val utmMedium = when (flow) {
            "profile" -> {
                "profile_chat_bottom_bar"
            }
            "startdm" -> {
                "startdm_chat_bottom_bar"
            }
            else -> {
                "chat_bottom_bar"
            }
        }
        ChatTracker.track(
            helper.feature,
            eventAction = utmMedium,
            eventLabel = "",
            eventValue = (helper.chatChannel
                ?.let {
                    // Only a one-to-one, non-group channel yields the opponent's numeric id; group
                    // channels, no channel or a non-numeric id give -1.
                    if (!it.isGroupChannel && it is IOneToOneChatChannel) it.opponent?.userId?.toLongOrNull()
                    else null
                }
                ?: -1L),
            count = helper.chatChannel?.memberCount,
            channelUrl = helper.chatChannel?.channelUrl,
            userOperator = helper.chatChannel?.isUserOperator,
            type = "",
            utmSource = flow,
            utmMedium = followersCount,
            pageViewName = utmMedium,
            redirectSource = "",
            channelType = helper.chatChannel?.channelType
        )

    }
}
