/*
 * When invoked, reports a group admin change for the given user and selection, using the current
 * channel url or an empty string.
 */
package com.app.dream11.chat.helpers

import analytics.ChannelUrl
import analytics.GroupAdminChangedEvent
import analytics.OtherUserId
import analytics.Selection

internal class ChatEventHelperSendGroupAdminChangedEvent(
    private val otherUserId: String,
    private val helper: ChatEventHelper,
    private val selection: String
) : () -> Unit {
    override fun invoke() {
        helper.feature.trackEvent(
            GroupAdminChangedEvent(
                ChannelUrl(helper.chatChannel?.channelUrl ?: ""), OtherUserId(otherUserId.toLong()),
                Selection(selection)
            )
        )
    }
}
