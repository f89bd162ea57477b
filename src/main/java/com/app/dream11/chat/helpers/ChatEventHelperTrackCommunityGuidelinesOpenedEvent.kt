/*
 * When invoked, builds a CommunityGuidelinesOpened event with its source, lets the helper add its
 * common properties, and only then passes the event to trackEvent.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

internal class ChatEventHelperTrackCommunityGuidelinesOpenedEvent(
    private val source: String,
    private val helper: ChatEventHelper
) : () -> Unit {
    override fun invoke() {
        val event = NewEvents("CommunityGuidelinesOpened", EventCategory.UNKNOWN)
            .addProperty("source", source)
        helper.addCommonProperties(event)
        helper.feature.trackEvent(event)
    }
}
