/*
 * Buffers event strings on its own handler thread and passes them to sendFunction in batches,
 * either once the buffer reaches batchSize or when a delayed flush runs. record turns an event
 * into JSON before it is queued. Every read or change of buffer happens inside a block posted to
 * that handler, so one thread handles the buffer in order. persist saves buffered events to
 * EventDatabase, and replayStored queues them again.
 */
package common

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.garmeza.analytics.network.EventBody
import com.google.gson.Gson
import java.util.ArrayDeque

class EventBatcher(
    private val context: Context,
    private val crashReporter: CrashReporter,
    private val sendFunction: (Collection<String>) -> Unit
) {

    private val buffer = ArrayDeque<String>()
    private var batchSize = 10
    private var flushIntervalMs = 10_000L
    private var flushPending = false
    /**
     * Blocks posted here run one after another on the new thread's looper, which is why buffer can
     * be a plain ArrayDeque.
     */
    private val handler = Handler(HandlerThread("EventBatchingThread").apply { start() }.looper)

    private val database by lazy { EventDatabase(context) }
    private val gson by lazy { Gson() }

    // Sends one batch and schedules the next periodic flush.
    private val flushRunnable = Runnable {
        flushBatch(batchSize)
        scheduleFlush()
    }

    fun isFlushPending(): Boolean = flushPending

    /**
     * Removing the callback before posting keeps a single timer, and each call restarts the full
     * interval.
     */
    private fun scheduleFlush() {
        flushPending = true
        handler.removeCallbacks(flushRunnable)
        handler.postDelayed(flushRunnable, flushIntervalMs)
    }
    /**
     * With batchSize 10, the tenth queued item sends a batch of 10 at once; a smaller buffer only
     * arms the timer if none is pending.
     */
    fun enqueue(item: String) {
        handler.post {
            buffer.add(item)
            if (buffer.size >= batchSize) {
                flushBatch(batchSize)
            } else if (!isFlushPending()) {
                scheduleFlush()
            }
        }
    }

    fun record(name: String, params: Map<String, Any>) {
        val body = gson.toJson(EventBody(name, params))
        enqueue(body)
    }

    /**
     * Nothing is removed while the network is unavailable, so events wait in the buffer; a
     * successful send restarts the timer, and exceptions are printed and swallowed.
     */
    private fun flushBatch(count: Int) {
        try {
            if (NetworkUtils.isNetworkAvailable(context)) {
                val n = minOf(count, buffer.size)
                val batch = (0 until n).map { buffer.remove() }
                if (batch.isNotEmpty()) {
                    sendFunction.invoke(batch)
                    scheduleFlush()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun flush() {
        // minOf clamps Int.MAX_VALUE to the buffer size, so this sends the whole buffer as one
        // batch.
        handler.post { flushBatch(Int.MAX_VALUE) }
    }

    fun setBatchSize(size: Int) {
        batchSize = size
    }

    fun setFlushIntervalSeconds(seconds: Long) {
        // For example, 30 seconds becomes 30_000 ms, used from the next scheduleFlush.
        flushIntervalMs = seconds * 1000
    }

    /** Stores the buffered events in the database and empties the buffer. */
    fun persist() {
        handler.post {
            database.insertAll(buffer.toList())
            buffer.clear()
        }
    }

    /** Moves the events stored in the database back into the buffer. */
    fun replayStored() {
        handler.post {
            try {
                val storedEvents = database.getAll()
                database.deleteAll()
                // enqueue posts again, so the events are added after this block finishes, in
                // stored order, and can trigger batch sends.
                storedEvents.forEach { enqueue(it.second) }
            } catch (e: Exception) {
                crashReporter.report(e)
            }
        }
    }
}
