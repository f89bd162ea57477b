/*
 * Stores the early crash capture flag in private shared preferences, treating capture as enabled
 * when no value is stored or no context was given.
 */
package com.instabug.early_crash.configurations

import android.content.Context

internal class EarlyCrashPreferences(
    private val context: Context?
) {

    companion object {
        private const val SHARED_PREFERENCES_FILE = "instabug_crash_minimal"
        /**
         * Same key string as the remote config field read by EarlyCrashConfigHandler.
         */
        const val KEY_CRASH_CAPTURE_ENABLED = "an_crash_early_capture"
    }

    private val sharedPreferences by lazy {
        context?.getSharedPreferences(
            SHARED_PREFERENCES_FILE,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Created once and reused for every write.
     */
    private val editor by lazy {
        sharedPreferences?.edit()
    }

    fun setEarlyCaptureEnabled(enabled: Boolean) {
        // With a null context the write is silently skipped; apply does not wait for the disk
        // write.
        editor?.putBoolean(KEY_CRASH_CAPTURE_ENABLED, enabled)?.apply()
    }

    fun isEarlyCaptureEnabled(): Boolean {
        return sharedPreferences?.getBoolean(KEY_CRASH_CAPTURE_ENABLED, true) ?: true
    }
}
