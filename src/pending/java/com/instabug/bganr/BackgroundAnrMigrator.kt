/*
 * Turns ANRs recorded in earlier sessions' cache directories into stored Anr incidents. migrate
 * reads each old session's start time from its start-time file name. Sessions with no start time
 * are marked migrated, and the rest are handled newest first. For each session, validateSession
 * matches an exit info older than the previous session's start and checks its trace, renaming the
 * baseline trace to "trace-vld.txt" on success or "trace-mig.txt" otherwise. createAnrIncident
 * then builds and inserts an Anr from the validated trace and the saved state snapshot, so the
 * trace file names record how far each session has got.
 */
package com.instabug.bganr

import android.content.Context

import com.instabug.anr.cache.AnrCacheManager
import com.instabug.anr.model.Anr
import com.instabug.commons.ExitInfo
import com.instabug.commons.ExitInfoExtractor
import com.instabug.commons.ExitInfoUtils
import com.instabug.commons.caching.CrashesCacheDir
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.snapshot.rename
import com.instabug.commons.utils.dropReproStepsIfNeeded
import com.instabug.commons.utils.getScreenshotsDir
import com.instabug.commons.utils.modifyWithHubData
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.model.State

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream

import kotlin.Pair

import o.extractAfter

internal class BackgroundAnrMigrator(
    private val crashesCacheDir: SessionCacheDirectory,
    private val exitInfoExtractor: ExitInfoExtractor,
    private val reproScreenshotsDir: SpansCacheDirectory,
    private val configurationsProvider: BgAnrConfigProvider
) : AnrMigrator {

    /**
     * Returns the created ANRs, the names of all old sessions and the matched exit-info
     * timestamps. If anything throws, the result has no ANRs and no timestamps but still lists
     * every session name.
     */
    override fun migrate(context: Context): MigrationResult {
        val oldSessions = crashesCacheDir.oldSessionsDirectories
        val oldSessionNames = oldSessions.map { it.name }
        val infoTimeStamps = mutableListOf<Long>()
        // Sessions are handled newest first; each one only matches exit info older than
        // the start time of the session handled before it.
        var lastProcessedStartTime = Long.MAX_VALUE

        return runCatching {
            // sortedWith collects the whole sequence first, so every timeless session is marked
            // before any validation. The steps after it then run one session at a time.
            val validSessions = oldSessions
                .asSequence()
                .map(::toDirAndStartTime)
                .onEach(::markAsMigratedIfNoStartTime)
                .filterNot { it.second == null }
                .sortedWith { (_, stl), (_, str) -> compareValues(str, stl) }
                .onEach { logVerbose("ANRs-V2 -> Processing session ${it.first.name}") }
                .map { (dir, startTime) ->
                    validateSession(context, dir, startTime, lastProcessedStartTime)
                }.onEach {
                    // This update runs before the next session reaches validateSession. With
                    // starts 300, 200, 100, the first session accepts any info below
                    // Long.MAX_VALUE, the second only infos below 300, and the third only infos
                    // below 200.
                    lastProcessedStartTime = it.startTime
                }.onEach {
                    // Timestamps are gathered from invalid and migratable sessions alike, whenever
                    // validation found one.
                    it.infoTimeStamp?.let { timeStamp -> infoTimeStamps.add(timeStamp) }
                }.filterIsInstance<SessionRecord.MigratableSession>()
                .mapNotNull { session ->
                    createAnrIncident(context, session)
                }.toList()

            MigrationResult(
                anrs = validSessions,
                sessionNames = oldSessionNames,
                infoTimeStamps = infoTimeStamps
            )
        }.getOrReportError(
            defaultValue = MigrationResult(
                anrs = emptyList(),
                sessionNames = oldSessionNames,
                infoTimeStamps = emptyList()
            ),
            message = "Failed to migrate Background ANRs",
            false
        )
    }

    /**
     * The start time is the text after "-sst" in the start-time file name, parsed with
     * toLongOrNull. A missing file or non-numeric text gives null, and so does any exception.
     */
    private fun toDirAndStartTime(dir: File): Pair<File, Long?> = runCatching {
        val startTime = CrashesCacheDir.getStartTimeFile(dir)
            ?.name?.extractAfter("-sst")?.toLongOrNull()

        dir to startTime
    }.getOrReportError(dir to null, "ANRs-V2 -> Couldn't extract session start time")

    /**
     * Without a start time a session cannot be ordered or matched to exit info. Renaming its
     * baseline trace to "trace-mig.txt" marks it as handled, and this only happens when a baseline
     * trace exists.
     */
    private fun markAsMigratedIfNoStartTime(pair: Pair<File, Long?>) {
        val (dir, startTime) = pair

        if (startTime != null) return

        runCatching {
            BgAnrCacheDirectory.getBaselineTraceFile(dir)?.rename("trace-mig.txt")
            logVerbose("ANRs-V2 -> Session ${dir.name} marked as migrated (no start time available)")
        }.runOrReportError("ANRs-V2 -> Couldn't mark timeless session as migrated")

    }

    private fun validateSession(
        context: Context,
        dir: File,
        startTime: Long?,
        lastProcessedStartTime: Long
    ): SessionRecord {
        // The requireNotNull calls here do not throw, because migrate drops sessions whose start
        // time is null. Without a baseline trace, the session is invalid and has no info
        // timestamp.
        val baselineTrace = runCatching { BgAnrCacheDirectory.getBaselineTraceFile(dir) }
            .getOrReportError(null, "ANRs-V2 -> Error while searching for baseline file")
            ?: return SessionRecord.InvalidSession(requireNotNull(startTime), null)

        // This is declared outside runCatching so that the failure default below still carries the
        // timestamp if an exception occurs after it is set.
        var infoTimeStamp: Long? = null
        return runCatching {
            val reasonableInfo = exitInfoExtractor.extract(context, requireNotNull(startTime))
                .infoList
            logVerbose("ANRs-V2 -> Reasonable Info for session ${dir.name} $reasonableInfo")
            // This picks the last entry in the extractor's list whose timestamp is before the
            // previous session's start time.
            val prominentInfo = reasonableInfo
                .lastOrNull {
                    it.timestamp < lastProcessedStartTime
                }
            logVerbose("ANRs-V2 -> Prominent info for session ${dir.name} $prominentInfo")
            // isTraceValidated also overwrites the baseline file with the exit info's trace, so
            // the file renamed next holds that trace.
            prominentInfo?.takeIf { ExitInfoUtils.isAnr(it) && isTraceValidated(baselineTrace, it) }?.let {
                infoTimeStamp = it.timestamp
                logVerbose("ANRs-V2 -> An incident detected for session ${dir.name}")
                baselineTrace.rename("trace-vld.txt")
                return@runCatching createValidatedSession(
                    pair = dir to startTime,
                    exitInfo = it,
                    exitInfoTimeStamp = infoTimeStamp
                )
            }

            logVerbose("ANRs-V2 -> No incidents detected for session ${dir.name}")
            baselineTrace.rename("trace-mig.txt")
            SessionRecord.InvalidSession(
                startTime = requireNotNull(startTime),
                infoTimeStamp = infoTimeStamp
            )
        }.runOrReportError(
            "ANRs-V2 -> Couldn't validate session"
        ).onFailure {
            // On any failure the trace is marked migrated, so the session is not validated again.
            baselineTrace.rename("trace-mig.txt")
        }.getOrDefault(
            SessionRecord.InvalidSession(
                startTime = requireNotNull(startTime),
                infoTimeStamp = infoTimeStamp
            )
        )
    }

    private fun createValidatedSession(
        pair: Pair<File, Long?>,
        exitInfo: ExitInfo,
        exitInfoTimeStamp: Long?
    ): SessionRecord.MigratableSession {
        val dir = pair.first
        val startTime = requireNotNull(pair.second)
        // An ANR that did not cause the process to terminate is treated as a background ANR.
        val isCausingTermination = ExitInfoUtils.isCausingTermination(exitInfo)
        return SessionRecord.MigratableSession(
            directory = dir,
            startTime = startTime,
            background = !isCausingTermination,
            infoTimeStamp = exitInfoTimeStamp
        )
    }

    /**
     * The callback copies the trace stream that validateTrace provides into baselineTrace,
     * replacing its contents.
     */
    private fun isTraceValidated(
        baselineTrace: File,
        exitInfo: ExitInfo
    ) = ExitInfoUtils.validateTrace(exitInfo) { traceInput ->
        FileOutputStream(baselineTrace).use(traceInput::copyTo)
    }

    private fun createAnrIncident(context: Context, session: SessionRecord.MigratableSession): Anr? {
        val dir = session.directory
        val isBackGround = session.background
        // Without a validated trace file the session yields no incident.
        val validatedTrace = runCatching { BgAnrCacheDirectory.getValidatedTraceFile(dir) }
            .getOrReportError(null, "ANRs-V2 -> Error while searching for validated trace file") ?: return null

        // Background ANRs need isEnabled, and foreground ANRs need isForegroundMigrationEnabled.
        // When the relevant flag is off, the trace file keeps its current name.
        if (!isValidationEnabled(isBackGround) && !isMigrationAllowed(isBackGround)) return null

        return runCatching {
            val stateSnapshot = readStateSnapshot(dir).apply {
                modifyWithHubData()
                dropReproStepsIfNeeded(16)
            }

            // The value 16 is passed unchanged to both this call and dropReproStepsIfNeeded.
            val screenshotUri = stateSnapshot?.getScreenshotsDir(reproScreenshotsDir, 16)

            Anr.Factory().createAnr(
                context,
                validatedTrace.inputStream(),
                stateSnapshot,
                IncidentMetadata.Factory.create(),
                dir.name,
                screenshotUri,
                isBackGround
            )?.apply {
                // The trace is renamed only after createAnr returns an Anr. If createAnr returns
                // null, nothing is renamed or inserted, while an exception renames the trace
                // through onFailure.
                setState(1)
                validatedTrace.rename("trace-mig.txt")
                setAnrVersion("v2")
                AnrCacheManager.insertAnr(this)
                logVerbose("ANRs-V2 -> Session ${dir.name} migrated")
            }
        }.onFailure { validatedTrace.rename("trace-mig.txt") }
            .getOrReportError(null, "ANRs-V2 -> Error while creating Anr incident.")
    }

    private fun isValidationEnabled(isBackground: Boolean) =
        isBackground && configurationsProvider.isEnabled()

    private fun isMigrationAllowed(isBackground: Boolean) =
        !isBackground && configurationsProvider.isForegroundMigrationEnabled()

    /**
     * The snapshot at the current path is preferred, and the old path is only used when the
     * current file does not exist.
     */
    private fun findStateSnapshotFile(dir: File): File? {
        val stateSnapshotFile = StateSnapshotCaptor
            .getSnapshotFile(dir)
            .takeIf { it.exists() }

        // Check state snapshot which was saved with previous pathname
        return stateSnapshotFile
            ?: StateSnapshotCaptor.getOldSnapshotFile(dir).takeIf {
                it.exists()
            }
    }

    private fun readStateSnapshot(dir: File): State? {
        val snapshotFile = findStateSnapshotFile(dir) ?: return null

        return runCatching {
            ObjectInputStream(FileInputStream(snapshotFile)).use {
                // If the deserialized object is not a State, the result is null rather than an
                // exception.
                it.readObject() as? State
            }
        }.getOrReportError(null, "Error while reading serialized file.")
    }
}
