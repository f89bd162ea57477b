/*
 * Recovers ANRs that the OS recorded for earlier process exits and stores them in the ANR reports
 * cache. It acts only when ANR v2 is enabled and the last SDK state was enabled. If the
 * last-migration time still holds its stored default, it reads the latest five exit records;
 * otherwise it reads records since that time. It keeps foreground ANRs not already migrated, turns
 * their traces into Anr models and inserts them, then sets the last-migration time to now. Any
 * exception skips the rest of the run and is reported instead.
 */
package com.instabug.anr.early_anr

import android.content.Context
import com.instabug.anr.cache.AnrReportsDbHelper as AnrReportsCache
import com.instabug.anr.configuration.AnrConfigurationProvider as AnrConfigurationsProvider
import com.instabug.anr.model.Anr
import com.instabug.commons.OSExitInfo as ExitInfo
import com.instabug.commons.OSExitInfoExtractor as ExitInfoExtractor
import com.instabug.commons.isAnr
import com.instabug.commons.isExplicitlyInForeground as isReportable
import com.instabug.commons.logging.logDebug
import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.models.IncidentMetadata
import com.instabug.crash.preferences.CrashPreferences
import com.instabug.anr.early_anr.IEarlyAnrMigrator as EarlyAnrCapturer
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.State
import com.instabug.library.util.TimeUtils
import org.json.JSONException
import java.io.IOException

internal class EarlyAnrSyncer(
    private val configurationsProvider: AnrConfigurationsProvider,
    private val infoExtractor: ExitInfoExtractor
) : EarlyAnrCapturer {

    private fun updateLastMigrationTime() {
        configurationsProvider.lastEarlyAnrMigrationMillis = TimeUtils.currentTimeMillis()
    }

    override fun invoke(ctx: Context, migratedAnrsTimestamps: List<Long>) {
        runCatching {
            // This local shadows the constructor field and is null when ANR v2 is off, which skips
            // the fetch but still lets the migration time be updated.
            val infoExtractor: ExitInfoExtractor? = infoExtractor.takeIf { configurationsProvider.isAnrV2Enabled }

            if (infoExtractor != null) {
                if (InstabugCore.isLastSDKStateEnabled(ctx)) {

                    "ANRs-V2 -> getting exit info".logDebug()
                    // Each step is null-safe, so a null fetch result inserts nothing. Timestamps
                    // in migratedAnrsTimestamps are dropped to avoid storing the same ANR twice,
                    // and mapNotNull drops exits that have no trace.
                    fetchExitInfos(infoExtractor, ctx)

                        ?.also { "ANRs-V2 -> filtering exit info list $it".logDebug() }
                        ?.filter { it.isAnr() && it.isReportable() }
                        ?.filter { it.timestamp !in migratedAnrsTimestamps }
                        ?.mapNotNull { createAnrModel(it, ctx) }
                        ?.forEach(AnrReportsCache::insert)
                }
            }

            // Reached whether or not anything was fetched. It is skipped only when an earlier step
            // threw, so a failed run is retried from the old time.
            updateLastMigrationTime()
        }.runOrReportError("ANRs-V2 -> something went wrong while capturing early anr", true)
    }

    private fun fetchExitInfos(extractor: ExitInfoExtractor, context: Context): List<ExitInfo>? {
        // A default timestamp gives no start point for a time-based query, so the newest five
        // records are used instead.
        return if (isMigrationTimestampCurrent()) {
            extractor.extractByCount(
                context, 5
            )
        } else {
            extractor.extract(
                context, configurationsProvider.lastEarlyAnrMigrationMillis
            ).infoList
        }
    }

    /**
     * Returns null when the exit has no trace stream. A thrown IOException or JSONException
     * escapes to the runCatching in invoke and stops the remaining inserts.
     */
    @Throws(IOException::class, JSONException::class)
    private fun createAnrModel(exitInfo: ExitInfo, context: Context): Anr? =
        exitInfo.traceStream.invoke()?.run {
            "ANRs-V2 -> found Anr $exitInfo and added for sync ".logDebug()
            val nonChangingState = State.getNonChangingState(context)
            Anr.Factory().createEarlyAnr(context, this, nonChangingState, IncidentMetadata.Factory.create())
        }

    // True while the last migration time still holds the stored default value
    private fun isMigrationTimestampCurrent() = (configurationsProvider.lastEarlyAnrMigrationMillis == CrashPreferences.lastAnrMigrationTimePref().second).also { isNow ->
        if (isNow) {
            "ANRs-V2 -> last migration time is ${configurationsProvider.lastEarlyAnrMigrationMillis}".logDebug()
        }
    }

}
