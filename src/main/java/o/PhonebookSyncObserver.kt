/*
 * Receives phonebook pages under manual backpressure. onStart requests one page, and each page
 * goes through ContactSyncManager.fetchContacts to a new SyncProgressHandler, which requests the
 * next page until the shared completion flag is set. Fetch failures are sent to React as
 * CONTACT_SYNC_ERROR and then take the same onError path as stream errors.
 */
package o

import com.app.dream11.model.ErrorModel
import com.app.dream11.model.NewEvents
import com.app.dream11.social.contactsync.features.ContactSyncStatus
import com.facebook.react.bridge.WritableNativeMap
import common.ReactEvent
import common.ReactEventEmitter
import io.reactivex.subscribers.DefaultSubscriber
import kotlin.jvm.internal.Ref

/**
 * Observer for phonebook sync stream
 * Processes contacts in batches and handles progress updates
 */
class PhonebookSyncObserver(
    private val isCompleted: Ref.BooleanRef,
    private val manager: ContactSyncManager,
    private val registeredContactCount: Ref.IntRef,
    private val currentCount: Ref.IntRef,
    private val event: NewEvents,
    private val startTime: Long
) : DefaultSubscriber<List<ContactEntry>>() {

    override fun onNext(contacts: List<ContactEntry>?) {
        scheduleNext(contacts)
    }

    override fun onComplete() {
        isCompleted.element = true
    }

    /**
     * Marks the sync as failed and ends the progress subject with the error when there is one. It
     * then runs SyncFailureReporter through SafeRunner.
     */
    override fun onError(e: Throwable?) {
        e?.printStackTrace()
        manager.syncStatus = ContactSyncStatus.SYNC_ERROR
        if (e != null) {
            manager.progressSubject?.let {
                it.onError(e)
                it.onComplete()
            }
        }
        SafeRunner.run(SyncFailureReporter(e, manager))
    }

    fun scheduleNext(contacts: List<ContactEntry>?) {
        if (contacts == null) return
        // An empty page marks completion but is still passed on, so the handler emits the final
        // progress and completion events.
        if (contacts.isEmpty()) {
            isCompleted.element = true
        }
        val progressHandler = SyncProgressHandler(
            registeredContactCount, currentCount, manager,
            isCompleted, event, this, startTime
        )
        manager.fetchContacts(contacts).subscribe(
            { progressHandler(it) },
            { e ->
                val errorEvent = ReactEvent("CONTACT_SYNC_ERROR")
                val errorMap = WritableNativeMap()
                // ErrorModel failures carry a server message and code; any other throwable
                // supplies only its message.
                if (e is ErrorModel) {
                    errorMap.putString("message", e.error.message)
                    errorMap.putString("code", e.error.code)
                } else {
                    errorMap.putString("message", e.message)
                }
                ReactEventEmitter.emit(errorEvent, EventPayload.Body.Data(errorMap))
                onError(e)
            }
        )
    }

    fun requestNext(l: Long) {
        request(l)
    }

    override fun onStart() {
        request(1L)
    }
}
