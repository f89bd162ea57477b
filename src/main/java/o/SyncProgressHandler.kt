/*
 * Handles one fetched page by adding it to the shared totals and pushing a batch to the manager's
 * progress subject. It also sends a CONTACT_SYNC_PROGRESS event to React, then either finishes the
 * sync or requests the next page.
 */
package o

import kotlin.Unit

import com.app.dream11.model.NewEvents
import com.app.dream11.social.contactsync.features.ContactSyncStatus
import com.facebook.react.bridge.WritableNativeMap
import common.ReactEvent
import common.ReactEventEmitter
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.util.Date

class SyncProgressHandler(
    private val registeredContactCount: Ref.IntRef,
    private val currentCount: Ref.IntRef,
    private val manager: ContactSyncManager,
    private val isCompleted: Ref.BooleanRef,
    private val event: NewEvents,
    private val observer: PhonebookSyncObserver,
    private val startTime: Long,
) : (List<ContactEntity>) -> Unit {

    override fun invoke(res: List<ContactEntity>) {
        // Rows with an id of 0 or below had no server match. For example, a page of 50 with 12
        // positive ids adds 12 registered contacts and moves currentCount from 100 to 150.
        val (unregisteredContacts, registeredContacts) =
            res.partition { it.id <= 0 }
        registeredContactCount.element += registeredContacts.size
        currentCount.element += res.size
        manager.progressSubject?.onNext(
            ContactSyncBatch(unregisteredContacts, registeredContacts, currentCount.element)
        )
        val progressEvent = ReactEvent("CONTACT_SYNC_PROGRESS")
        val progressMap = WritableNativeMap()
        progressMap.putArray("dream11Contacts", ContactArrays.toWritableArray(registeredContacts))
        progressMap.putArray("nonDream11Contacts", ContactArrays.toWritableArray(unregisteredContacts))
        progressMap.putInt("currentCount", currentCount.element)
        progressMap.putInt("totalCount", manager.totalCount())
        ReactEventEmitter.emit(progressEvent, EventPayload.Body.Data(progressMap), isCompleted.element)
        // On completion the status and the persisted flag are set, pending progress events are
        // cleared and a completion event is sent. Analytics then record the duration, phonebook
        // size and registered count.
        if (isCompleted.element) {
            manager.syncStatus = ContactSyncStatus.SYNC_COMPLETED
            manager.markSynced()
            ReactEventEmitter.clear(ReactEvent("CONTACT_SYNC_PROGRESS"))
            ReactEventEmitter.emit(
                ReactEvent("CONTACT_SYNC_COMPLETE"),
                EventPayload.Body.Data(HashMap<String, Serializable>())
            )

            val totalTime = Date().time
            // Gives whole seconds by integer division, so 4500 ms becomes 4.
            event.addProperty(
                "timeSpent",
                (totalTime - startTime) / 1000
            )
            event.addProperty(
                "SizeOfPhonebook",
                currentCount.element
            )
            event.addProperty(
                "contactsondream11",
                registeredContactCount.element
            )
            SyncAnalytics.track(manager, event)

            // A last batch carries the readable phonebook size as its synced count before the
            // subject completes.
            manager.progressSubject?.onNext(
                ContactSyncBatch(syncedCount = manager.totalCount())
            )
            manager.progressSubject?.onComplete()
        }
        // KEEP REQUESTING NEXT PAGE
        // UNTIL ALL PAGES ARE RECEIVED
        if (!isCompleted.element) {
            // Pages are requested one at a time, so without this call no further pages arrive
            // after the current one.
            observer.requestNext(1)
        }
    }
}
