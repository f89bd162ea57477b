/*
 * Stores metric events in the local event table and uploads them in batches of at most batchSize.
 * Submissions are written on a single-thread executor. A scheduled thread flushes stored events 5
 * seconds after construction, then flushIntervalSec seconds after each run ends, and flush() asks
 * the executor for an extra flush. enqueue and both flush paths share one lock, so a batch read,
 * send and delete never interleaves with an insert. Events are deleted only after the server
 * reports success, so a failed batch stays stored for the next flush.
 */
package o

import android.os.Build
import core.ErrorCallback
import core.NetworkCalls
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import o.ComputableLiveData as SdkCore

class EventBatcher(val batchSize: Int, val flushIntervalSec: Int) {
    val lock = ReentrantLock()
    var eventStore : EventDao
    val scheduler : ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    val executor: ExecutorService  = Executors.newSingleThreadExecutor()

    init {
        eventStore = SdkCore.getInstance().getDatabase().storedEventDao()
        ThreadGuard.check()
        // Construction starts the periodic flush at once; shutdown stops it.
        start()
    }

    private fun enqueue(event: MetricEvent) {
        lock.withLock {
            ThreadGuard.check()
            write(event)
        }
    }

    fun write(event: MetricEvent) {
        val persisted = StoredEvent()
        persisted.eventName = event.name
        persisted.eventProperties = event.properties.toString()
        persisted.timestamp = System.currentTimeMillis()
        eventStore.insertEvents(persisted)
    }

    fun submit(event: MetricEvent) {
        executor.execute { enqueue(event) }
    }

    fun flushAll() {
        val events = eventStore.getEvents(batchSize)
        // An empty store skips the network call entirely.
        if (events.isEmpty()) return
        ThreadGuard.check()
        try {
            sendBatch(events)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shutdown() {
        scheduler.shutdown()
        executor.shutdown()
    }

    // Sends the batch and removes the sent events from the store once delivery has finished.
    fun sendBatch(events: List<StoredEvent>) {
        val envelope = JSONArray()
        val ids = mutableListOf<Int>()
        var deliverySuccess = true
        for (event in events) {
            val payload = JSONObject()
            // Ids are collected even when an event's JSON fails. An event whose stored properties
            // cannot be parsed is therefore sent without properties and timestamp, and on success
            // it is deleted with the rest of the batch.
            ids.add(event.eventId)
            try {
                payload.put("eventName", event.eventName)
                payload.put("properties", JSONObject(event.eventProperties))
                payload.put("timestamp", event.timestamp)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            envelope.put(payload)
        }
        // Waiting on the future needs API 24, so below it nothing is sent and the events stay
        // stored. The join blocks the flushing thread, while it still holds the lock, until the
        // callback runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val future = CompletableFuture<Void>()
            val callback: ErrorCallback = Callback(future)
            NetworkCalls.sendEvents(envelope, callback)
            try { future.join() } catch (e: Exception) { deliverySuccess = false }
        } else {
            deliverySuccess = false
        }
        if (deliverySuccess) {
            eventStore.deleteEvents(ids)
        }
    }

    companion object {
        @JvmStatic
        fun shutdownCurrent() {
            if (SdkCore.getInstance().getBatcher() != null) {
                try {
                    SdkCore.getInstance().getBatcher().shutdown()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun submitToCurrent(event: MetricEvent) {
            // With no batcher set, the event is dropped rather than stored.
            if (SdkCore.getInstance().getBatcher() != null) {
                SdkCore.getInstance().getBatcher().submit(event)
            }
        }
    }

    private fun flushLocked() {
        lock.withLock {
            ThreadGuard.check()
            flushAll()
        }
    }

    /**
     * The catch keeps an exception from ending the schedule, since a scheduled task that throws is
     * not run again.
     */
    private fun runScheduled() {
        try {
            lock.withLock {
                flushAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start() {
        scheduler.scheduleWithFixedDelay(
            { runScheduled() },
            5, flushIntervalSec.toLong(),
            TimeUnit.SECONDS
        )
    }

    fun flush() {
        try {
            executor.execute { flushLocked() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Success completes the future with null and an error completes it exceptionally; either releases
 * the join in sendBatch.
 */
class Callback(val future: CompletableFuture<Void>) : ErrorCallback {
    override fun onSuccess() {
        future.complete(null)
    }

    override fun onError() {
        future.completeExceptionally(RuntimeException("Event delivery error"))
    }
}
