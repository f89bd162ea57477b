package com.instabug.crash.preferences

/**
 * The crash side's preference keys with their defaults, as (key, default) pairs. Written: the tree
 * names it and the early-ANR syncer reads the last migration time's pair; the key and default are
 * the served SDK's own (`crash.Constants.Preferences.LAST_EARLY_ANR_MIGRATION_MILLS`), whose
 * outer class the served AAR does not carry.
 */
internal object CrashPreferences {
    fun lastAnrMigrationTimePref(): Pair<String, Long> = "last_early_anr_migration_time" to 0L
}
