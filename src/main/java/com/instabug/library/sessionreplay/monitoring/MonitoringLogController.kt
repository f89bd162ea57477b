/*
 * Turns session-replay logs, stats, errors and configuration codes into counters held in one
 * SRAnalytics object, and writes a copy of that object to the SessionDataStore after each record
 * call. initialize must run first to create the analytics for a session. Before that, or after
 * shutdown, every mutation is skipped and nothing is written. recordLog and recordStat act only on
 * flags that share a bit with the mask. Flags with bit 0x80 set also get drop bookkeeping.
 */
package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.sessionreplay.model.SessionLog
import com.instabug.library.util.extenstions.log

/**
 * An adapter of errors, configurations and logs used for handling, changing to
 * analytics.
 */
internal class MonitoringLogController(private val dataStore: SessionDataStore) : LogController {

    companion object {
        private const val TAG = "[Monitoring]"
    }

    /**
     * Null before initialize and after shutdown, and every mutate and write is skipped while it is
     * null.
     */
    private var analytics: SRAnalytics? = null

    // Mask of the flags for which logs and stats are recorded
    private val flagsMask: Int
        get() = 160

    /**
     * Returns the deepest [ReplayException] in the cause chain of the passed error
     * (the error itself included), or null if there is none.
     */
    private fun findSessionError(e: Throwable) = generateSequence(e) { it.cause }
        .filterIsInstance<SRMonitoringException>()
        .lastOrNull()

    /**
     * Replaces any existing analytics, so counting starts again for the new session id.
     */
    override fun initialize(sessionId: String) {
        log("$TAG Initializing logging controller", "IBG-SR")
        analytics = SRAnalytics(sessionId)
    }

    override fun shutdown() {
        log("$TAG Shutting down logging controller", "IBG-SR")
        analytics = null
    }

    /**
     * Example: 130 and 160 is 128, so the log is counted, and because 130 also has bit 0x80 the
     * session storage drop counter grows by one.
     */
    override fun recordLog(log: SessionLog, flag: Int) {
        if (!isLogEnabled(flag)) {
            return
        }

        // Count the log
        countLog(log)

        // Apply a drop flag to the current analytics
        applyFlagged(flag) {
            sessionStorageViolationDrops++
        }

        analytics?.copy()?.let(dataStore::writeLog)
    }

    override fun recordStat(flag: Int) {
        if (!isLogEnabled(flag)) {
            return
        }

        mutate { screenshotsCount++ }

        applyFlagged(flag) {
            screenshotsStorageViolationDrops++
        }

        analytics?.copy()?.let(dataStore::writeLog)
    }

    override fun recordError(e: Throwable?) {
        if (e == null) {
            return
        }

        // Only the code of a monitoring exception found in the cause chain is kept; for other
        // errors the unchanged analytics is still written.
        val sessionError = findSessionError(e)
        if (sessionError != null) {
            mutate { errors.add(sessionError.code) }
        }

        analytics?.copy()?.let(dataStore::writeLog)
    }

    override fun recordConfigurations(configurations: MonitoringCodes) {
        mutate { errors.addAll(configurations.codes) }

        analytics?.copy()?.let(dataStore::writeLog)
    }

    private fun countLog(log: SessionLog) {
        mutate {
            // Log types other than the four listed change no counter.
            when (log.logType) {
                "IBG_LOG" -> ibgLogsCount++
                "NETWORK_LOG" -> networkLogsCount++
                "USER_STEP" -> userStepsCount++
                "SCREENSHOT" -> screenshotsMetadataCount++
            }
        }
    }

    private fun applyFlagged(flag: Int, call: SRAnalytics.() -> Unit) {
        if (!isDropEnabled(flag)) {
            return
        }

        mutate {
            // Other flags are ignored even with bit 0x80 set; only 130 runs the caller's block, so
            // each caller picks which counter that flag increments.
            when (flag) {
                130 -> call(this)
                129 -> aggregateStorageViolation = true
                131 -> samplingDrops++
            }
        }
    }

    private fun mutate(call: SRAnalytics.() -> Unit) {
        analytics?.apply(call)
    }

    /**
     * The infix and binds tighter than >, so this tests (flag and 160) > 0.
     */
    private fun isLogEnabled(flag: Int) = flag and flagsMask > 0

    private fun isDropEnabled(flag: Int) = flag and 0x80 > 0
}
