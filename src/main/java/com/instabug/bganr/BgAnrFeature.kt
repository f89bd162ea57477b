/*
 * Keeps a persisted background-ANR availability flag and combines it with the SDK, crash-reporting
 * and ANR settings to decide whether background ANR runs.
 */
package com.instabug.bganr

import com.instabug.anr.configuration.AnrConfigurationProvider as AnrConfigurationsProvider
import com.instabug.commons.preferences.PreferenceFactory
import com.instabug.crash.configurations.CrashConfigurationProvider as CrashConfigurations
import com.instabug.library.Instabug

internal class BgAnrFeature(
    private val crashesConfigurationsProvider: CrashConfigurations,
    private val anrConfigurationsProvider: AnrConfigurationsProvider,
) : BgAnrConfigProvider {
    /**
     * The persisted availability flag defaults to AvailabilityConfig's, and setBgAnrEnabled
     * writes only this flag.
     */
    private var isAvailable: Boolean by PreferenceFactory.create(
        AvailabilityConfig.getAvailability(),
    )

    override fun setBgAnrEnabled(enabled: Boolean) {
        isAvailable = enabled
    }

    override fun isFeatureAvailable(): Boolean = isAvailable

    /**
     * The persisted flag alone is not enough. Instabug, crash reporting and ANR must also be
     * enabled, and the conditions are checked in this order.
     */
    override fun isEnabled(): Boolean = Instabug.isEnabled() && crashesConfigurationsProvider.isCrashReportingEnabled() &&
        anrConfigurationsProvider.isAnrEnabled() && isFeatureAvailable()

    /**
     * Reads only the provider's ANR v2 flag, not the combined isEnabled result.
     */
    override fun isAnrEnabled(): Boolean = anrConfigurationsProvider.isAnrV2Enabled
}
