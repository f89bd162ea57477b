package com.sendbird.android.internal.stats

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import java.util.UUID

class DefaultStatPrefs(context: Context) {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.sendbird.sdk.messaging.default_stats_preference", Context.MODE_PRIVATE)
    }

    /**
     * Returns last sent at
     */
    internal fun getLastSentAt(): Long {
        return preferences.getLong("PREFERENCE_KEY_LAST_SENT_AT", 0)
    }

    /**
     * Returns stat count
     */
    internal fun getStatCount(): Int {
        return preferences.getInt("PREFERENCE_KEY_STAT_COUNT", 0)
    }

    /**
     * Returns the stored device id, creating and storing a new one if absent
     */
    internal val deviceId: String
        get() {
            // The first read creates and persists a random UUID. Later reads return it until
            // clearAll removes it.
            return preferences.getString("PREFERENCE_KEY_DEVICE_ID", null) ?: UUID.randomUUID().toString().also {
                preferences.edit().putString("PREFERENCE_KEY_DEVICE_ID", it).apply()
            }
        }

    /**
     * Returns current stats
     *
     * @return List of DefaultStat
     */
    internal fun getStats(): List<DefaultStat> {
        return getStatsAsString().mapNotNull { s ->
            s.toDefaultStat()
        }
    }

    /**
     * Returns stat as string
     *
     * @return Stat as string
     */
    private fun getStatsAsString(): Set<String> {
        // Copied so callers never hold the set instance that SharedPreferences returned.
        return preferences.getStringSet("PREFERENCE_KEY_STATS", LinkedHashSet())?.toSet() ?: LinkedHashSet()
    }

    /**
     * Clear all user preference
     */
    internal fun clearAll() = synchronized(this) {
        Logger.d("clearAll()")
        preferences.edit().clear().apply()
    }

    /**
     * Appends stat
     *
     * @param stat Stat to append
     */
    internal fun appendStat(stat: DefaultStat) = synchronized(this) {
        Logger.d("appendStat(stat: $stat)")
        // Stats are stored as a set of JSON strings. The count is kept separately and grows by one
        // per call, whatever the set's size.
        val stats = getStats() + stat
        val statCount = getStatCount()
        preferences.edit().apply {
            putStringSet("PREFERENCE_KEY_STATS", stats.mapNotNull { s ->
                s.let { GsonHolder.gson.toJson(it) }
            }.toMutableSet())
            putInt("PREFERENCE_KEY_STAT_COUNT", statCount + 1)
            apply()
        }
    }

    /**
     * Updates stats
     *
     * @param stats DefaultStat list
     */
    internal fun putStats(stats: List<DefaultStat>) = synchronized(this) {
        preferences.edit().apply {
            putStringSet("PREFERENCE_KEY_STATS", stats.map { s -> GsonHolder.gson.toJson(s) }.toMutableSet())
            // The count is the list size, taken before identical JSON strings collapse in the set.
            putInt("PREFERENCE_KEY_STAT_COUNT", stats.count())
            apply()
        }
    }

    /**
     * Clear stats
     *
     */
    internal fun clearStats() = synchronized(this) {
        Logger.d("clearStats()")
        preferences.edit().apply {
            remove("PREFERENCE_KEY_STATS")
            putInt("PREFERENCE_KEY_STAT_COUNT", 0)
            apply()
        }
    }

    /**
     * Remove all stats that don't have the permission to be collected.
     *
     * @param allowedStatTypes Stat types to be collected
     */
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) = synchronized(this) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
        // Stats that fail to parse are dropped as well, and the count is reset to what remains.
        // The nested synchronized call reenters the same lock.
        putStats(
            stats = getStats().filter { it.type in allowedStatTypes }
        )
    }

    /**
     * Updates lastSentAt if the given time is later
     *
     * @param lastSentAt Time in milliseconds
     */
    internal fun updateLastSentAt(lastSentAt: Long = System.currentTimeMillis()) = synchronized(this) {
        Logger.d("updateLastSentAt()")
        // lastSentAt only moves forward, and earlier or equal times are ignored. It reads 0 when
        // unset, so the first positive time is always stored.
        if (getLastSentAt() < lastSentAt) {
            preferences.edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", lastSentAt).apply()
        }
    }

}
