/*
 * When invoked, reports a link tap in chat as a url-click analytics event through helper.feature,
 * combining the clicked url, its source and the group flag with the current channel's details.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import analytics.ChannelType
import analytics.ChannelUrl
import o.GroupBooleanValue
import analytics.IsInternalUrl
import analytics.ChannelMemberCount as MemberCount
import analytics.IsAdmin as OperatorFlag
import analytics.OtherUserId
import analytics.Source
import analytics.Url
import analytics.UrlClickedEvent

internal class ChatEventHelperSendUrlClickEvent(
    private val url: String,
    private val source: String,
    private val isGroup: Boolean,
    private val helper: ChatEventHelper
) : () -> Unit {
    override fun invoke() {
        helper.feature.trackEvent(
            UrlClickedEvent(
                ChannelUrl(helper.chatChannel?.channelUrl ?: ""),
                ChannelType(helper.chatChannel?.channelType ?: ""),
                MemberCount(helper.chatChannel?.memberCount ?: -1),
                OperatorFlag(helper.chatChannel?.isUserOperator ?: false),
                IsInternalUrl(url.startsWith("https://www.fantasyleague.example/")),
                GroupBooleanValue(isGroup),
                OtherUserId(
                    helper.chatChannel
                        ?.let { if (it is IOneToOneChatChannel) it.opponent?.userId?.toLongOrNull() else null }
                        ?: -1L),
                Source(source),
                Url(url)
            )
        )
    }
}
