/*
 * Keeps one user's metadata in memory, an id plus two bounded key-value maps, and writes changes
 * through a file store on a background worker. Each piece of state sits in an
 * AtomicMarkableReference whose mark means changed since the last write. A change sets the mark
 * under a lock and queues a task; the task clears the mark under the same lock, then saves a
 * snapshot outside it, so slow writes never block callers. The create factory seeds all three
 * values from the writer's stored data.
 */
package o

import com.google.firebase.crashlytics.internal.common.CommonUtils
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

open class UserMetadataStore(private val userId: String, fileStore: MetadataFileStore, private val executor: BackgroundWorker) {
    private val userDataStore: BoundedStore = BoundedStore(large = false)
    private val RxSubscriptions: BoundedStore = BoundedStore(large = true)
    private val currentId = AtomicMarkableReference<String?>(null, false)
    private val writer = MetadataWriter(fileStore)

    inner class BoundedStore(private val large: Boolean) {
        // The mark on this reference flags entries that have not been written out yet.
        val store: AtomicMarkableReference<BoundedKeyValues> =
            AtomicMarkableReference(BoundedKeyValues(64, if (large) 8192 else 1024), false)
        private val pending: AtomicReference<Callable<Void?>> = AtomicReference(null)

        fun snapshotMap(): Map<String, String> = store.reference.snapshot()

        // Returns false without marking or scheduling when append rejects the entry; otherwise it
        // marks the store changed inside the lock and schedules the flush after leaving it.
        fun put(key: String, value: String?): Boolean {
            synchronized(this) {
                if (!store.reference.append(key, value)) return false
                store.set(store.reference, true)
            }
            scheduleFlush()
            return true
        }

        // Submits at most one flush task at a time.
        private fun scheduleFlush() {
            val task: Callable<Void?> = Callable { runPending() } as Callable<Void?>
            if (pending.compareAndSet(null, task)) {
                executor.submit(task)
            }
        }

        fun runPending(): Void? {
            // Clearing pending before the flush lets a put that lands during the write queue a
            // fresh task, so its change is saved as well.
            pending.set(null)
            flushStore()
            return null
        }

        private fun flushStore() {
            var snapshot: Map<String, String>? = null
            synchronized(this) {
                // When no put has happened since the last flush, the mark is clear and nothing is
                // written.
                if (store.isMarked) {
                    snapshot = store.reference.snapshot()
                    store.set(store.reference, false)
                }
            }
            snapshot?.let { snap ->
                writer.saveMap(userId, snap, large)
            }
        }
    }

    fun currentUserId(): String? = currentId.reference

    fun updateId(raw: String) {
        val id = BoundedKeyValues.truncate(raw, 1024)
        synchronized(currentId) {
            // When CommonUtils.valueOf reports true for the new and current id, the method returns
            // early, setting no mark and submitting no task.
            if (CommonUtils.valueOf(id, currentId.reference)) return
            currentId.set(id, true)
        }
        // Unlike the maps, this submits a task for every change; a later task that finds the mark
        // already cleared writes nothing.
        val task: Callable<Void?> = Callable { runPending() }
        executor.submit(task)
    }

    fun runPending(): Void? = flushPending().let { null }

    private fun flushPending() {
        var pendingId: String? = null
        var shouldPersist = false
        synchronized(currentId) {
            if (currentId.isMarked) {
                pendingId = currentUserId()
                currentId.set(pendingId, false)
                shouldPersist = true
            }
        }
        if (shouldPersist) {
            writer.persist(userId, pendingId)
        }
    }

    fun userData(): Map<String, String> = userDataStore.snapshotMap()

    fun putUserData(key: String, value: String?): Boolean = userDataStore.put(key, value)

    fun rxData(): Map<String, String> = RxSubscriptions.snapshotMap()

    companion object {
        fun sanitize(label: String, fileStore: MetadataFileStore): String = MetadataWriter(fileStore).encode(label)

        fun create(userId: String, fileStore: MetadataFileStore, worker: BackgroundWorker): UserMetadataStore {
            val writer = MetadataWriter(fileStore)
            val store = UserMetadataStore(userId, fileStore, worker)
            store.userDataStore.store.reference.appendAll(writer.encodeLimited(userId, false))
            store.RxSubscriptions.store.reference.appendAll(writer.encodeLimited(userId, true))
            // Seeded values start unmarked, so nothing is written back until a later change.
            store.currentId.set(writer.encode(userId), false)
            return store
        }
    }
}
