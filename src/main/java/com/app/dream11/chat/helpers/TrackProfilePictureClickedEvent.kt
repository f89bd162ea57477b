/*
 * Sends a ProfilePictureClicked event with the source, the viewed user's id and the current time.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import shared.CurrentTime

internal class TrackProfilePictureClickedEvent(
    private val source: String,
    private val userId: Int,
    private val helper: ChatEventHelper,
) : () -> Unit {
    
    override fun invoke() {
        val events = NewEvents("ProfilePictureClicked", EventCategory.`$UNKNOWN`)
            .addProperty("source", source)
            .addProperty("useridviewed", userId)
            .addProperty("timestamp", CurrentTime.now())
        // Common properties are added before trackEvent, so they go out with the event.
        helper.addCommonProperties(events)
        helper.feature.trackEvent(events)
    }
}
