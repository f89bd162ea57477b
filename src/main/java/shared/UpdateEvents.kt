package shared

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import common.AnalyticsDispatcher

/** Analytics of the app-update prompt. */
object UpdateEvents {
    @JvmStatic
    fun sendUpdateClicked(
        userManager: UserManager,
        screenName: String,
        status: String,
        position: String?,
        updateType: String,
    ) {
        val event = NewEvents("UpdateClicked")
            .addProperty("userId", userManager.userId)
            .addProperty("screenName", screenName)
            .addProperty("status", status)
            .addProperty("position", position ?: "")
            .addProperty("updateType", updateType)
        AnalyticsDispatcher.getDefault().track(event, null, EventTracker.IN_HOUSE)
    }
}
