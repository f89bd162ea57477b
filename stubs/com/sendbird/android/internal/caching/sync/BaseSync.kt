// Stand-in for the Sendbird Chat SDK's sync engine base (the SDK is not served; the tree holds the change-log
// syncs): a sync of a channel's data that runs in a loop of server requests, handing each page to a
// RunLoopHandler, and goes through its life cycle (CREATED, RUNNING, then DONE when drained or DISPOSED when
// stopped early). A request is sent only while the sync is valid (running, not disposed); the answer is the
// request queue's (the local chat service does not serve the REST API, so it fails).
package com.sendbird.android.internal.caching.sync

import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.Response

enum class SyncLifeCycle { CREATED, RUNNING, DONE, DISPOSED }

fun interface RunLoopHandler<T> {
    fun onNext(result: T)
}

abstract class BaseSync<T>(
    val context: SendbirdContext,
    val channelManager: ChannelManager,
    runLoopHandler: RunLoopHandler<T>?
) {
    private var currentHandler: RunLoopHandler<T>? = runLoopHandler

    /** Where each page goes. */
    protected val runLoopHandler: RunLoopHandler<T>? get() = currentHandler

    @Volatile
    var lifeCycle: SyncLifeCycle = SyncLifeCycle.CREATED
        private set

    abstract val tag: String

    @Throws(SendbirdException::class)
    abstract fun run(handler: RunLoopHandler<T>)

    fun setRunLoopHandler(handler: RunLoopHandler<T>?) {
        currentHandler = handler
    }

    fun changeLifecycle(lifeCycle: SyncLifeCycle) {
        Logger.dev("[$tag] lifecycle ${this.lifeCycle} -> $lifeCycle")
        this.lifeCycle = lifeCycle
    }

    fun shouldContinueLoading(): Boolean = lifeCycle == SyncLifeCycle.RUNNING

    /** Throws when the sync may no longer send requests (it was disposed). */
    @Throws(SendbirdException::class)
    protected open fun checkValid() {
        if (lifeCycle == SyncLifeCycle.DISPOSED) throw SendbirdException("[$tag] sync has been disposed.", 800100)
    }

    /** Sends [request] and waits for its answer; throws when the sync is not valid or the wait fails. */
    @Throws(SendbirdException::class)
    fun requestOrThrow(request: Any): Response<JsonObject> {
        checkValid()
        return try {
            channelManager.requestQueue.send(request).get()
        } catch (e: Exception) {
            throw e as? SendbirdException ?: SendbirdException(e, 800220)
        }
    }

    override fun toString(): String = "BaseSync(lifeCycle=$lifeCycle)"
}
