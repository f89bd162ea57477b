/*
 * Sends a PhonebookSyncFailed analytics event through the manager, carrying the error's message
 * text, HTTP code and message.
 */
package o

import kotlin.Unit

import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/**
 * Reports sync failure events and analytics
 */
class SyncFailureReporter(
    private val t: Throwable?,
    private val manager: ContactSyncManager
) : () -> Unit {
    override fun invoke() {
        // Only ErrorModel failures are tracked; a null or any other throwable sends nothing.
        if (t is ErrorModel) {
            manager.trackEvent(
                NewEvents(
                    "PhonebookSyncFailed",
                    EventCategory.`$UNKNOWN`
                ).apply {
                    addProperty("error_message", t.error.msgText)
                    addProperty("errorCode", t.error.httpCode)
                    addProperty("errorMessage", t.error.message)
                }
            )
        }
    }
}
