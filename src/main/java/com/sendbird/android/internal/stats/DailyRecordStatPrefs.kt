package com.sendbird.android.internal.stats

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.toDateString

@Suppress("LocalVariableName")
internal class DailyRecordStatPrefs(context: Context) {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.sendbird.sdk.messaging.daily_record_stats_preference", Context.MODE_PRIVATE)
    }

    /**
     * Returns list of DailyRecordStat
     */
    internal fun getDailyRecordStats(): List<DailyRecordStat> {
        // Values that fail to parse are dropped rather than failing the whole read.
        return preferences.all.keys.mapNotNull { key ->
            val value: String? = preferences.getString(key, null)
            value?.toDailyRecordStat()
        }
    }

    /**
     * Returns list of DailyRecordStat except for today's stats
     */
    internal fun getUploadCandidateStats(): List<DailyRecordStat> {
        // A key counts as today's if it contains today's date formatted as yyyyMMdd. If the date
        // can't be formatted, no stat is returned.
        return preferences.all.keys.mapNotNull { key ->
            // a key to determine the most recent day is yyyyMMdd
            val todayKey = System.currentTimeMillis().toDateString("yyyyMMdd")
            if (todayKey != null && !key.contains(todayKey)) key else null
        }.mapNotNull { key ->
            val value: String? = preferences.getString(key, null)
            value?.toDailyRecordStat()
        }
    }

    /**
     * Returns the number of keys that don't belong to today
     */
    internal fun getUploadCandidateStatCount(): Int {
        return preferences.all.keys.count { key ->
            val todayKey = System.currentTimeMillis().toDateString("yyyyMMdd")
            todayKey != null && !key.contains(todayKey)
        }
    }

    /**
     * Upsert (Update if exists otherwise Insert) DailyRecordStat
     *
     * @param stat DailyRecordStat
     */
    internal fun upsert(stat: DailyRecordStat) = synchronized(this) {
        val value: String? = preferences.getString(stat.key, null)
        // do nothing if value equals 'deleted'.
        if (value == "deleted") return@synchronized

        // Merges into the stored stat when one parses, otherwise stores the given stat as is.
        val newStat = value?.toDailyRecordStat()?.update(stat) ?: stat
        val json = GsonHolder.gson.toJson(newStat)
        preferences.edit().putString(stat.key, json).apply()
    }

    /**
     * Remove DailyRecordStat
     */
    internal fun remove(stat: DailyRecordStat) = synchronized(this) { remove(listOf(stat)) }

    /**
     * Remove DailyRecordStat list
     *
     * @param stats DailyRecordStat list
     */
    internal fun remove(stats: List<DailyRecordStat>) = synchronized(this) {
        preferences.edit().apply {
            // instead of deleting given stats, place 'deleted' as a value.
            stats.map { it.key }.toSet().forEach { key ->
                putString(key, "deleted")
            }
        }.apply()
    }

    /**
     * Clear all DailyRecordStat
     */
    internal fun clearAll() {
        synchronized(this) {
            preferences.edit().clear().apply()
        }
    }

    /**
     * Remove all stats that don't have the permission to be collected.
     *
     * @param allowedStatTypes Stat types to be collected
     */
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) = synchronized(this) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")

        // Entries that aren't strings or don't parse are removed along with disallowed types.
        val disallowedStats = preferences.all.filter { (_, rawStat) ->
            val stat = (rawStat as? String)?.toDailyRecordStat()
            !(stat != null && stat.type in allowedStatTypes)
        }
        preferences.edit().apply {
            disallowedStats.forEach { (key, _) ->
                remove(key)
            }
        }.apply()
    }
}
