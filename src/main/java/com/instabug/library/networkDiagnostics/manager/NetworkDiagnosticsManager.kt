/*
 * Tracks how many network requests succeed and fail each day, and reports a day with a high
 * failure rate to a callback. The counters sit in one in-memory wrapper: first holds today's
 * counts, and second holds an earlier day's snapshot. loadCache fills the wrapper from the store
 * and must run before any counting takes effect. Request outcomes, timers and dumps are posted to
 * the ordered executor under one key, so they touch this state one at a time; the exception is a
 * crashed-session dump, which runs on the caller's thread. Counts are saved after five requests,
 * ten seconds after the last request, or when the session ends.
 */
package com.instabug.library.networkDiagnostics.manager

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable
import com.instabug.library.networkDiagnostics.caching.NetworkDiagnosticsStore
import com.instabug.library.networkDiagnostics.configuration.NetworkDiagnosticsConfigProvider
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsCallback
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsSnapshot
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsSnapshotUtils
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsWrapper
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.DateFormatter
import com.instabug.library.util.DateProvider
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.OrderedExecutorService
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class NetworkDiagnosticsManager(
    private val executor: OrderedExecutorService,
    private val configProvider: NetworkDiagnosticsConfigProvider,
    private val cachingManager: NetworkDiagnosticsStore,
    private val scheduledExecutor: ScheduledExecutorService,
    private val mainThreadExecutor: Executor
) : NetworkDiagnosticsController {

    /**
     * Null until loadCache runs with diagnostics enabled, and again after clearCache; while it is
     * null, counter updates and dumps do nothing.
     */
    private var diagnostics: NetworkDiagnosticsWrapper? = null
    /**
     * Counts requests since the last save; only dumpToCache resets it after saving.
     */
    private var requestCount = 0
    /**
     * Holds at most one pending timed dump; every new request cancels it before deciding what to
     * do next.
     */
    private var dumpFuture: ScheduledFuture<*>? = null
    private var eventSubscription: IBGDisposable? = null

    override fun loadCache() {
        executor.execute("NetworkDiagnostics") {
            if (configProvider.networkDiagnosticsEnabled) {
                InstabugSDKLogger.v(
                    "IBG-Core",
                    "Loading cached network diagnostics"
                )
                // Loading happens only when the feature is enabled, so with the flag off every
                // later request call finds null and is skipped.
                diagnostics = cachingManager.load()
                subscribeToCoreEvents()
                // Runs after loading so a wrapper saved on an earlier day is rolled over before
                // any new counts are added.
                resetDiagnostics()
            }
        }
    }

    override fun onRequestFailed() {
        executor.execute("NetworkDiagnostics") {
            if (configProvider.networkDiagnosticsEnabled) {
                diagnostics?.run {
                    // Increments only when a wrapper exists; the wrapper is replaced by a copy
                    // rather than changed in place.
                    requestCount++
                    diagnostics = copy(
                        first = first.copy(failedRequests = first.failedRequests.inc())
                    )
                    InstabugSDKLogger.d(
                        "IBG-Core",
                        "ND: Number of failed requests increased: ${diagnostics?.first}"
                    )
                    evaluateThreshold()
                }
            }
        }
    }

    override fun onRequestSucceeded() {
        executor.execute("NetworkDiagnostics") {
            if (configProvider.networkDiagnosticsEnabled) {
                diagnostics?.run {
                    requestCount++
                    diagnostics = copy(
                        first = first.copy(succeededRequests = first.succeededRequests.inc())
                    )
                    InstabugSDKLogger.d(
                        "IBG-Core",
                        "ND: Number of succeeded requests increased: ${diagnostics?.first}"
                    )
                    evaluateThreshold()
                }
            }
        }
    }

    /**
     * Each request restarts the decision. For example, four requests within ten seconds produce
     * one timed save, ten seconds after the fourth request. A fifth request arriving before that
     * saves at once and resets the count.
     */
    private fun evaluateThreshold() {
        cancelScheduledDump()
        if (requestCount >= REQUEST_COUNT_THRESHOLD) {
            InstabugSDKLogger.v(
                "IBG-Core",
                "Request count threshold reached. Dumping network diagnostics to cache"
            )
            InstabugSDKLogger.d(
                "IBG-Core",
                "ND: $diagnostics"
            )
            dumpToCache()
        } else {
            scheduleDumpTimer()
        }
    }

    private fun dumpToCache() {
        // Skips the save when nothing has been counted since the last one, for example when a
        // timer fires right after a session-end dump.
        if (requestCount > 0) {
            diagnostics?.let {
                cachingManager.save(it)
                resetRequestCount()
            }
        }
    }

    // On a new day, the current counters become the snapshot to report and counting starts over
    private fun resetDiagnostics() {
        diagnostics?.let {
            // The rollover is checked only here, at load time. The previous second snapshot is
            // dropped, and yesterday's counts take its place.
            if (it.first.date != DateProvider.today()) {
                val snapshot = NetworkDiagnosticsSnapshot()
                diagnostics = NetworkDiagnosticsWrapper(
                    snapshot,
                    it.first
                )
            }
        }
    }

    private fun resetRequestCount() {
        requestCount = 0
    }

    override fun clearCache() {
        executor.execute("NetworkDiagnostics") {
            // State is nulled before the store is cleared, so a timed dump already queued behind
            // this task finds null and writes nothing back.
            cancelScheduledDump()
            diagnostics = null
            resetRequestCount()
            cachingManager.clear()
        }
    }

    fun subscribeToCoreEvents() {
        eventSubscription = IBGCoreEventSubscriber.subscribe(::handleSDKCoreEvents)
    }

    private fun handleSDKCoreEvents(event: IBGSdkCoreEvent) {
        when (event) {
            // Only a finished session is handled, and it passes along whether that session
            // crashed.
            IBGSdkCoreEvent.V3Session.V3SessionFinished -> dumpOnSessionEnd(
                SettingsManager.getInstance().isCrashedSession
            )

            else -> Unit
        }
    }

    /**
     * The timer thread only posts the dump back to the ordered executor, so the save never runs
     * alongside a counter update.
     */
    @Suppress("LongMethod")
    fun scheduleDumpTimer() {
        dumpFuture = scheduledExecutor.schedule(
            Runnable {
                executor.execute("NetworkDiagnostics") {
                    InstabugSDKLogger.v(
                        "IBG-Core",
                        "Network diagnostics timed dumping to cache"
                    )
                    InstabugSDKLogger.d(
                        "IBG-Core",
                        "ND: $diagnostics"
                    )
                    dumpToCache()
                }
            },
            TIMER_DELAY_MILLIS,
            TimeUnit.MILLISECONDS
        )
    }

    private fun cancelScheduledDump() {
        dumpFuture?.run {
            dumpFuture = null
            // Passing false lets a run that has already started finish; that run only queues a
            // dump, which the count check then guards.
            cancel(false)
        }
    }

    @Suppress("LongMethod")
    fun dumpOnSessionEnd(isCrashed: Boolean) {
        InstabugSDKLogger.v(
            "IBG-Core",
            "Session ended. Dumping network diagnostics to cache"
        )
        InstabugSDKLogger.d(
            "IBG-Core",
            "ND: $diagnostics"
        )
        // A crashed session saves on the caller's thread right away instead of waiting behind
        // queued tasks.
        if (isCrashed) {
            cancelScheduledDump()
            dumpToCache()
        } else {
            executor.execute("NetworkDiagnostics") {
                cancelScheduledDump()
                dumpToCache()
            }
        }
    }

    @Suppress("LongMethod")
    override fun dispatchCallback(callback: NetworkDiagnosticsCallback) {
        // Reads only the second snapshot and does not check the enabled flag. For example, 7
        // failures out of 10 requests gives 0.7, which triggers the callback, while 6 out of 10
        // does not.
        executor.execute("NetworkDiagnostics") {
            diagnostics?.run {
                val totalRequests = NetworkDiagnosticsSnapshotUtils.totalRequests(second)
                if (isFailureRateHigh(totalRequests, second.failedRequests)) {
                    val date = DateFormatter.format(second.date, "dd-MM-yyyy")
                    InstabugSDKLogger.v(
                        "IBG-Core",
                        "Calling NetworkDiagnosticsCallback with: Date \"s1\", Total requests count \"s2\", And failed requests count \"s3\"".replace(
                            "\"s1\"",
                            date
                        ).replace("\"s2\"", totalRequests.toString())
                            .replace("\"s3\"", second.failedRequests.toString())
                    )
                    // second here comes from the wrapper captured by run, not from the field, so
                    // the zeroing below does not change the reported failures.
                    mainThreadExecutor.execute {
                        callback.onReady(
                            date,
                            totalRequests,
                            second.failedRequests
                        )
                    }
                    // Zeroing the snapshot means the same figures are reported only once. The
                    // change is kept in memory and reaches the store with the next dump.
                    diagnostics = copy(
                        second = second.copy(
                            succeededRequests = 0,
                            failedRequests = 0
                        )
                    )
                }
            }
        }
    }

    private fun isFailureRateHigh(totalRequests: Int, failedRequests: Int) =
        totalRequests > 0 && failedRequests / totalRequests.toFloat() >= FAILURE_RATE_THRESHOLD

    companion object {
        const val REQUEST_COUNT_THRESHOLD = 5
        const val FAILURE_RATE_THRESHOLD = .7f
        const val TIMER_DELAY_MILLIS = 10_000L
    }
}
