/*
 * Drives background-ANR detection from the plugin lifecycle and does nothing below Android 11.
 * Lifecycle and core-event callbacks post their work as tasks under one IO key, and those tasks
 * read and write the shared enabled flag, which starts true and then follows the two feature
 * flags. Waking or enabling reports the running session, starts state snapshots, creates a
 * baseline for the current session and migrates stored ANR data, and the migration then starts
 * network detection. Sleeping stops snapshots and applies consent. Disabling links empty
 * incidents, deletes the cache directory and removes the directory watchers.
 */
package com.instabug.bganr

import android.content.Context
import com.instabug.anr.di.AnrDependencies
import com.instabug.commons.PluginDelegate
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.logWarning
import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.models.Incident
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.utils.AndroidVersionUtils
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.sessionV3.sync.allFilter
import com.instabug.library.sessionV3.sync.noneFilter
import com.instabug.library.util.threading.PoolProvider
import java.io.File

/** Entry point of the background-ANR feature wired through the commons plugin lifecycle. */
internal class BgAnrPlugin : PluginDelegate {

    /**
     * Starts true so the watchers added in onInit stay in place until onReady computes the real
     * state. It is written only inside posted tasks.
     */
    private var enabled = true

    override fun onInit(context: Context) {
        if (!AndroidVersionUtils.isAndroidRAndAbove()) {
            logWarning("$BG_ANR_DISABLED_MESSAGE")
            return
        }
        // Watchers are added before the feature flags are known, and onReady removes them if both
        // flags turn out to be off.
        addWatchers()
    }

    override fun onReady(context: Context) {
        if (!AndroidVersionUtils.isAndroidRAndAbove()) {
            return
        }

        postTask {
            enabled = isFeatureEnabled()
            logVerbose("ANRs-V2 -> Initial state = $enabled")

            if (!enabled) removeWatchers()

            // This only logs; availability does not change the enabled state computed above.
            if (!BgAnrServiceLocator.anrFeature.isAvailable()) {
                logWarning("$STARTUP_FAILED_MESSAGE")
            }

            // Unlike onWake, migration here requires the ANR flag itself, not just either flag.
            if (BgAnrServiceLocator.anrFeature.isAnrEnabled()) {
                BgAnrServiceLocator.applicationContext?.let(::migrateAnrData)
            }
        }
    }

    override fun onWake() {
        if (!AndroidVersionUtils.isAndroidRAndAbove()) {
            return
        }

        logVerbose("ANRs-V2 -> Plugin is waking..")
        postTask {
            // The flag is read when the task runs, not when it is posted.
            if (!enabled) return@postTask

            reportRunningIncidents()
            startStateSnapshot()
            handleCurrentSession()
            BgAnrServiceLocator.applicationContext?.let(::migrateAnrData)
        }
    }

    override fun onSleep() {
        if (!AndroidVersionUtils.isAndroidRAndAbove()) {
            return
        }

        // Runs whether or not the feature is enabled.
        postTask {
            stopAnrDetection()
            applyConsent()
        }
    }

    override fun onCoreEvent(sdkCoreEvent: IBGSdkCoreEvent) {
        if (!AndroidVersionUtils.isAndroidRAndAbove()) {
            return
        }

        when (sdkCoreEvent) {
            is IBGSdkCoreEvent.FeaturesFetched -> {
                logVerbose("ANRs-V2 -> received features fetched")
                postTask {
                    // The fetched response is applied to configurations before the state-change
                    // check runs.
                    BgAnrServiceLocator.configurations.handleConfiguration(sdkCoreEvent.response)
                    onFeatureStateChange()
                }
            }
            is IBGSdkCoreEvent.Features -> {
                logVerbose("ANRs-V2 -> received features")
                postTask(::onFeatureStateChange)
            }
            is IBGSdkCoreEvent.NetworkActivated -> {
                logVerbose("ANRs-V2 -> received network activated")
                // startAnrDetection itself returns early while the feature is disabled.
                postTask { startAnrDetection() }
            }
            else -> Unit
        }
    }

    override fun onShutdown() = Unit

    /**
     * Every task is queued on the IO pool under the one key bg-anr-op.
     */
    private fun postTask(task: () -> Unit) {
        PoolProvider.postOrderedIOTask("bg-anr-op") {
            task()
        }
    }

    private fun startStateSnapshot() {
        BgAnrServiceLocator.captorsRegistry.start(3, StateSnapshotCaptor.Factory())
    }

    private fun startAnrDetection() {
        if (!enabled) return

        BgAnrServiceLocator.anrNetworkJob.start()
    }

    private fun stopAnrDetection() {
        BgAnrServiceLocator.captorsRegistry.stop(3, 1)
    }

    /**
     * Links the running session to a null incident for both BG_ANR and ANR; nothing happens when
     * there is no running session.
     */
    private fun reportDisabledIncidents() {
        val currentSession = InstabugCore.getRunningSession()

        currentSession?.let { session ->
            BgAnrServiceLocator.sessionLinker.link(session.id, null, Incident.Type.BG_ANR)
        }

        currentSession?.let { session ->
            BgAnrServiceLocator.sessionLinker.link(session.id, null, Incident.Type.ANR)
        }
    }

    /**
     * Order matters here. Consent and incident links follow the migration, readiness is reported
     * from its incidents, the early capturer receives the migrated timestamps, and network
     * detection starts last, still subject to the enabled flag.
     */
    private fun migrateAnrData(context: Context): MigrationResult {
        val migrationResult = BgAnrServiceLocator.createDependencies().migrate(context)
        logVerbose("ANRs-V2 -> migration result $migrationResult")

        applyConsent()
        reportMigratedIncidents(migrationResult)
        notifyDataReadiness(migrationResult)
        AnrDependencies.createEarlyAnrCapturer().capture(context, migrationResult.migratedTimeStamps)
        startAnrDetection()

        return migrationResult
    }

    private fun addWatchers() {
        BgAnrServiceLocator.sessionCacheDirectory.addWatcher(3)
        BgAnrServiceLocator.reproScreenshotsCacheDir.addWatcher(3)
        BgAnrServiceLocator.hubDataWatcher.addWatcher(3)
    }

    private fun applyConsent() {
        BgAnrServiceLocator.sessionCacheDirectory.consentOnCleansing(3)
        BgAnrServiceLocator.reproScreenshotsCacheDir.consentOnCleansing(3)
        BgAnrServiceLocator.hubDataWatcher.consentOnCleansing(3)
    }

    private fun handleCurrentSession() {
        val currentSessionId = BgAnrServiceLocator.sessionCacheDirectory.currentSessionDirectory
        logVerbose("ANRs-V2 -> Current session id: ${currentSessionId?.name}")

        // A null directory skips baseline creation.
        currentSessionId?.let(::createBaseline)
    }

    private fun reportRunningIncidents() {
        val currentSession = InstabugCore.getRunningSession()

        // A weak link is made only for each type whose flag is on, so both may apply to the same
        // session.
        currentSession?.takeIf { BgAnrServiceLocator.anrFeature.isEnabled }?.let { session ->
            BgAnrServiceLocator.sessionLinker.weakLink(session.id, Incident.Type.BG_ANR)
        }
        currentSession?.takeIf { BgAnrServiceLocator.anrFeature.isAnrEnabled() }?.let { session ->
            BgAnrServiceLocator.sessionLinker.weakLink(session.id, Incident.Type.ANR)
        }
    }

    private fun isFeatureEnabled(): Boolean {
        // Either flag on is enough: for example, isEnabled false with isAnrEnabled true still
        // yields true.
        return BgAnrServiceLocator.anrFeature.isEnabled || BgAnrServiceLocator.anrFeature.isAnrEnabled()
    }

    private fun onFeatureStateChange() {
        // Returns when nothing has changed, so repeated feature events do not rerun migration or
        // cleanup. For example, enabled true with one flag still on means no work.
        if (isFeatureEnabled() == enabled) return

        when {
            isFeatureEnabled() -> {
                enabled = true
                logVerbose("ANRs-V2 -> enabled")
                reportRunningIncidents()
                startStateSnapshot()
                handleCurrentSession()
                BgAnrServiceLocator.applicationContext?.let(::migrateAnrData)
                // Watchers go back on last, after the migration has run.
                addWatchers()
            }
            else -> {
                enabled = false
                logVerbose("ANRs-V2 -> disabled")
                reportDisabledIncidents()
                stopAnrDetection()
                // Cached files are deleted when the feature turns off.
                BgAnrServiceLocator.fileCacheDirectory.deleteFileDir()

                removeWatchers()

                if (!BgAnrServiceLocator.anrFeature.isAvailable()) {
                    logWarning("$STARTUP_FAILED_MESSAGE")
                }
            }
        }
    }

    private fun removeWatchers() {
        BgAnrServiceLocator.sessionCacheDirectory.removeWatcher(3)
        BgAnrServiceLocator.reproScreenshotsCacheDir.removeWatcher(3)
        BgAnrServiceLocator.hubDataWatcher.removeWatcher(3)
    }

    private fun createBaseline(directory: File) {
        // Failures are caught and reported instead of thrown, so onWake still goes on to the
        // migration.
        runCatching {
            logVerbose("ANRs-V2 -> Creating baseline file for session ${directory.name}")
            BgAnrCacheDirectory.createBaseline(directory)
        }.runOrReportError("ANRs-V2 -> Couldn't create baseline file for current session.")
    }

    private fun reportMigratedIncidents(migrationResult: MigrationResult) {
        migrationResult.incidents.forEach { incident ->
            BgAnrServiceLocator.sessionLinker.link(
                incident.sessionId,
                incident.metadata.uuid,
                incident.type,
            )
        }

        // Sessions migrated without any incident get null links for both types. For example,
        // migrated sessions {A, B} with one incident in A leads to null links only for B.
        val snapshottedSessions = migrationResult.incidents.map { it.sessionId }.toSet()
        (migrationResult.migratedSessions - snapshottedSessions).forEach { sessionId ->
            BgAnrServiceLocator.sessionLinker.link(sessionId, null, Incident.Type.BG_ANR)
            BgAnrServiceLocator.sessionLinker.link(sessionId, null, Incident.Type.ANR)
        }
    }

    private fun notifyDataReadiness(migrationResult: MigrationResult) {
        val filter = when {
            // Any migrated incident selects noneFilter; an empty incident list selects allFilter.
            migrationResult.incidents.size > 0 -> noneFilter
            else -> allFilter
        }
        InstabugCore.notifyV3SessionDataReadiness(filter)
    }

    private companion object {
        const val BG_ANR_DISABLED_MESSAGE = "Instabug Background ANR is disabled because It's supported " +
            "starting from Android 11."

        const val STARTUP_FAILED_MESSAGE = "Background ANR wasn't enabled as the feature " +
            "seems to be disabled for your Instabug company account. Please contact support for more information."
    }
}
