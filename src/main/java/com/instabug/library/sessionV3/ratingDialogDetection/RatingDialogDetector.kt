/*
 * Measures how long the activity named PlayCoreDialogWrapperActivity stays open and reports it as
 * a rating-dialog session event. The lifecycle hooks startDetection, endDetection and
 * startKeyboardDetection each check the activity name first. They then post through an ordered IO
 * queue that drops work while rating detection or sessions are disabled. Timing work runs on the
 * session executor, and keyboard attachment runs on the main thread. Timestamps live in three
 * mutable fields written on the session executor. endDetection reads those fields to emit the
 * event and then clears them, so each end needs a fresh start to be reported.
 */
package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import android.os.Build
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.v3Session.SessionEvent
import com.instabug.library.sessionV3.configurations.RateDetectionConfigurations
import com.instabug.library.sessionV3.configurations.SessionConfigurations
import com.instabug.library.sessionV3.manager.SessionManager
import com.instabug.library.sessionV3.providers.SessionDataProvider
import com.instabug.library.util.DeviceStateProvider
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.Executor

internal class RatingDialogDetector(
    private val sessionExecutor: Executor,
    private val sessionDataProvider: SessionDataProvider,
    private val keyboardDurationDetector: KeyboardDurationDetector,
    private val ratingDialogDetectionConfigs: RateDetectionConfigurations,
    private val sessionConfigurations: SessionConfigurations
) : ActivityRatingTracker {

    /**
     * Monotonic microseconds from System.nanoTime when the dialog activity started. It is null
     * until set and again after each reset.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Holds System.currentTimeMillis() times 1000, so epoch microseconds, captured at end and
     * passed as the first RatingDialogData value.
     */
    private var startTimeMillis: Long? = null

    override fun startDetection(activityName: String?) {
        // The time is captured before any thread hop, so queue delays do not inflate the measured
        // duration.
        val startTime = currentTimeMicros()
        if (activityName.isRatingDialogActivity()) {
            // This shares the RATING_DIALOG_EXECUTOR ordered queue with endDetection, so a start
            // is queued ahead of the end that follows it.
            postOrderedTask {
                sessionExecutor.execute { setStartTime(startTime) }
            }
        }
    }

    override fun endDetection(activityName: String?) {
        val endTime = currentTimeMicros()
        val startTimeMillis = System.currentTimeMillis() * 1000

        if (activityName.isRatingDialogActivity()) {
            postOrderedTask {
                sessionExecutor.execute {
                    // Failures are reported and logged rather than propagated out of the executor
                    // task.
                    runCatching {
                        setEndTime(endTime)
                        setStartTimeMillis(startTimeMillis)
                        reportDetectedSession()
                        // Reset follows reporting whether or not an event was emitted, clearing
                        // the times so they cannot pair with a later dialog.
                        resetDetection()
                    }.onFailure { throwable ->
                        val message = constructErrorMessage("Error while ending RatingDialogDetection ", throwable)
                        InstabugCore.reportError(throwable, message)
                        InstabugSDKLogger.e("IBG-Core", message, throwable)
                    }
                }
            }
        }
    }

    override fun startKeyboardDetection(activity: Activity) {
        // The name check runs on the session executor, while postOrderedEndTask moves the attach
        // itself to the main thread.
        sessionExecutor.execute {
            val activityName = activity::class.simpleName
            if (activityName.isRatingDialogActivity()) {
                postOrderedEndTask {
                    runCatching {
                        // Keyboard duration is measured only on API 30 (R) and above; older
                        // versions just log and skip.
                        if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
                            keyboardDurationDetector.attachToActivity(activity)
                        } else {
                            InstabugSDKLogger.d("IBG-Core", "Skipping keyboard duration detection")
                        }
                    }.onFailure { throwable ->
                        val message =
                            constructErrorMessage("Error while initializing RatingDialogDetection ", throwable)
                        InstabugCore.reportError(throwable, message)
                        InstabugSDKLogger.e("IBG-Core", message, throwable)
                    }
                }
            }
        }
    }

    private fun postOrderedTask(
        task: () -> Unit
    ) {
        PoolProvider.postOrderedIOTask("RATING_DIALOG_EXECUTOR") {
            if (isDetectionEnabled()) {
                task()
            }
        }
    }

    /**
     * Works like postOrderedTask, but after the enabled check the task is posted to the main
     * thread instead of running on the IO queue.
     */
    private fun postOrderedEndTask(
        task: () -> Unit
    ) {
        PoolProvider.postOrderedIOTask("RATING_DIALOG_EXECUTOR") {
            if (isDetectionEnabled()) {
                PoolProvider.postMainThreadTask(task)
            }
        }
    }

    /**
     * Both the rating-detection config and session tracking must be on; the check runs when the
     * queued task executes, not when it is posted.
     */
    private fun isDetectionEnabled(): Boolean {
        return ratingDialogDetectionConfigs.isEnabled &&
            sessionConfigurations.isSessionEnabled()
    }

    fun setStartTime(time: Long?) {
        this.startTime = time
    }

    fun setEndTime(time: Long?) {
        this.endTime = time
    }

    fun setStartTimeMillis(time: Long?) {
        this.startTimeMillis = time
    }

    private fun currentTimeMicros(): Long {
        return System.nanoTime() / 1000
    }

    private fun reportDetectedSession() {
        // Nulls become 0 here, and isDetectionValid rejects non-positive values, so nothing is
        // emitted unless all three times were set.
        val endTime = endTime ?: 0L
        val startTime = startTime ?: 0L
        val startTimeMillis = startTimeMillis ?: 0L
        if (isDetectionValid()) {
            val keyboardDuration =
                if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
                    keyboardDurationDetector.duration
                } else 0L

            // Example: a start of 5,000,000 µs and an end of 7,500,000 µs give 2,500,000 µs,
            // meaning the dialog was open for 2.5 seconds.
            val durationInMicros = endTime - startTime
            val ratingDialogData = RatingDialogData(
                startTimeMillis,
                durationInMicros,
                keyboardDuration
            )
            val ratingDialogSessionEvent =
                SessionEvent.RatingDialogSessionEvent(
                    ratingDialogData
                )
            SessionManager.emit(ratingDialogSessionEvent, true)
        }
    }

    /**
     * Also requires an active session and an end strictly after the start, so an end arriving
     * after a reset with no new start is rejected.
     */
    private fun isDetectionValid(): Boolean {
        return sessionDataProvider.isSessionActive() &&
            startTime.isPositive() &&
            endTime.isPositive() &&
            startTimeMillis.isPositive() &&
            (endTime ?: 0L) > (startTime ?: 0L)
    }

    private fun Long?.isPositive(): Boolean {
        return this != null && this > 0
    }

    /**
     * Matches only when the trimmed simple class name is exactly PlayCoreDialogWrapperActivity; a
     * null name never matches.
     */
    private fun String?.isRatingDialogActivity(): Boolean =
        if (this != null) this.trim() == "PlayCoreDialogWrapperActivity" else false

    /**
     * The keyboard detector is reset under the same API 30 gate used when attaching it and reading
     * its duration.
     */
    private fun resetDetection() {
        if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
            keyboardDurationDetector.reset()
        }
        startTime = null
        endTime = null
        startTimeMillis = null
    }
}
