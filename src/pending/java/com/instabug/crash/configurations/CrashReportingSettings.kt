/*
 * Holds the crash reporting switches. Crash reporting is enabled only when both a per-process flag
 * and a persisted availability flag are set. Non-fatal reporting also requires crash reporting to
 * be enabled. The persisted flags delegate to preferences properties built from key and default
 * pairs.
 */
package com.instabug.crash.configurations

import com.instabug.crash.CrashKeys
import com.instabug.crash.di.CrashServiceLocator
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class CrashReportingSettings : CrashConfigurations {
    // Not persisted; only kept for the current process.
    private var crashReportingEnabledInMemory: Boolean = true
    private val crashReportingStore: PreferencesProperty<Boolean> =
        CrashServiceLocator.createPreferencesProperty(CrashKeys.crashReportingKey())
    private val metaDataCallbackStore: PreferencesProperty<Boolean> =
        CrashServiceLocator.createPreferencesProperty(CrashKeys.metaDataCallbackKey())
    private val nonFatalReportingStore: PreferencesProperty<Boolean> =
        CrashServiceLocator.createPreferencesProperty(CrashKeys.nonFatalKey())

    override fun setCrashReportingInMemory(newValue: Boolean) {
        crashReportingEnabledInMemory = newValue
    }

    override fun isCrashReportingEnabled(): Boolean {
        // Uses a non-short-circuit and, so both flags are always read. For example, in-memory true
        // with availability false gives false.
        return isCrashReportingInMemory() and isCrashReportingAvailable
    }

    fun isCrashReportingInMemory(): Boolean = crashReportingEnabledInMemory

    override var isCrashReportingAvailable: Boolean by crashReportingStore
    override var isCrashMetaDataCallbackEnabled: Boolean by metaDataCallbackStore
    var isNonFatalReportingAvailable: Boolean by nonFatalReportingStore
        private set

    /**
     * The getter combines the stored flag with isCrashReportingEnabled. Setting this to true can
     * still read back false while crash reporting is off, because the setter writes only the
     * stored flag.
     */
    override var isNonFatalReportingEnabled: Boolean
        get() = isNonFatalReportingAvailable and isCrashReportingEnabled()
        set(value) {
            isNonFatalReportingAvailable = value
        }

}
