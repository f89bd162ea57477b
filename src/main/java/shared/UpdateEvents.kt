package shared

import common.AnalyticsProvider
import o.ActiveState
import o.Position
import o.UpdateButtonTappedEvent
import o.UpdateType

/** Analytics of the app-update prompt. */
object UpdateEvents {
    /** The first commit's UpdateButtonTapped event: the screen is its source, the status its active state. */
    @JvmStatic
    fun sendUpdateClicked(
        userManager: UserManager,
        screenName: String,
        status: String,
        position: String?,
        updateType: String,
    ) {
        val event = UpdateButtonTappedEvent(ActiveState(status), Position(position ?: ""), app.Source(screenName), UpdateType(updateType))
        AnalyticsProvider.getInstance().getEventTracker().trackEvent(event)
    }
}
