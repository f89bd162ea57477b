package shared

import android.app.Application
import android.content.Intent
import common.LaunchTimeline

/**
 * The steps of an app launch, marked on the launch timeline: the launch intent, the launch trace,
 * organic versus deep-link launches, cold starts and the first screen load.
 */
object LaunchTracker {
    @Volatile
    var launchSource: String? = null
        private set

    @Volatile
    var coldStarts = 0
        private set

    @Volatile
    var traceRunning = false
        private set

    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun recordLaunchIntent(intent: Intent?) {
        launchSource = intent?.data?.toString() ?: intent?.action
        LaunchTimeline.INSTANCE.mark("LAUNCH_INTENT")
    }

    @JvmStatic
    fun startLaunchTrace() {
        traceRunning = true
        LaunchTimeline.INSTANCE.mark("LAUNCH_TRACE_START")
    }

    @JvmStatic
    fun initLaunchComponents() {
        LaunchTimeline.INSTANCE.mark("LAUNCH_COMPONENTS")
    }

    @JvmStatic
    fun initAfterConfig() {
        LaunchTimeline.INSTANCE.mark("LAUNCH_AFTER_CONFIG")
    }

    @JvmStatic
    fun scheduleLaunchWork() {
        LaunchTimeline.INSTANCE.mark("LAUNCH_WORK_SCHEDULED")
    }

    @JvmStatic
    fun onOrganicLaunch() {
        launchSource = "organic"
        LaunchTimeline.INSTANCE.mark("ORGANIC_LAUNCH")
    }

    @JvmStatic
    fun registerApplication(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun trackColdStart() {
        coldStarts++
        LaunchTimeline.INSTANCE.mark("COLD_START")
    }

    @JvmStatic
    fun onScreenLoaded() {
        LaunchTimeline.INSTANCE.mark("SCREEN_LOADED")
    }

    @JvmStatic
    fun finishLaunchTrace() {
        if (!traceRunning) return
        traceRunning = false
        LaunchTimeline.INSTANCE.mark("LAUNCH_TRACE_END")
    }
}
