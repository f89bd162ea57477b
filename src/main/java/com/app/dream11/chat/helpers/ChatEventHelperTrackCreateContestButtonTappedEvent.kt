/*
 * When invoked, tracks a create-contest tap with its source and the current channel url, which is
 * null when no channel is set.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

internal class ChatEventHelperTrackCreateContestButtonTappedEvent(
    private val source: String,
    private val helper: ChatEventHelper,
    private val isAdmin: Boolean?
) : () -> Unit {
    override fun invoke() {
        NewEvents("Create a Contest Button Tapped", EventCategory.UNKNOWN)
            .addProperty("source", source)
            .addProperty("channelUrl", helper.chatChannel?.channelUrl)
            .also {
                // isAdmin is added only when known, so a null value leaves the property out
                // instead of sending null.
                if (isAdmin != null)
                    it.addProperty("isAdmin", isAdmin)
            }
            .also { helper.feature.trackEvent(it) }
    }
}
