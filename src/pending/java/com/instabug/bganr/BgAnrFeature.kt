package com.instabug.bganr

import com.instabug.anr.configuration.AnrConfigurationsProvider
import com.instabug.commons.preferences.PreferenceFactory
import com.instabug.crash.configurations.CrashConfigurations
import com.instabug.library.Instabug

internal class BgAnrFeature(
    private val crashesConfigurationsProvider: CrashConfigurations,
    private val anrConfigurationsProvider: AnrConfigurationsProvider,
) : BgAnrConfigProvider {
    /**
     * The persisted availability flag defaults to AvailabilityConfig.default, and setEnabled
     * writes only this flag.
     */
    private var isAvailable: Boolean by PreferenceFactory.create(
        AvailabilityConfig.default,
    )

    override fun setEnabled(enabled: Boolean) {
        isAvailable = enabled
    }

    override fun isFeatureAvailable(): Boolean = isAvailable

    /**
     * Requires the SDK, crashes, the ANR feature and availability together. isAnrEnabled, by
     * contrast, reads only the ANR configuration.
     */
    override fun isEnabled(): Boolean = Instabug.isEnabled() && crashesConfigurationsProvider.isCrashesEnabled() &&
        anrConfigurationsProvider.isAnrFeatureEnabled() && isFeatureAvailable()

    override fun isAnrEnabled(): Boolean = anrConfigurationsProvider.isAnrEnabled
}
