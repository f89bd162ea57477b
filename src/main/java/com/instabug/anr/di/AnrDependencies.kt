/*
 * Builds the ANR configuration objects lazily and gives ANR code one place to reach shared commons
 * services. The configuration provider is created once, on first access, and that same instance is
 * also served as the repro configurations provider. The detectors registry and the repro
 * screenshots directory are read from CommonsLocator on every access, with no caching. Each
 * early-ANR capturer is a new syncer wired to the shared provider and a new exit-info extractor.
 */
package com.instabug.anr.di

import com.instabug.anr.configuration.AnrConfigurationHandlerImpl as AnrConfiguration
import com.instabug.anr.configuration.AnrConfigurationProvider as AnrConfigurationsProvider
import com.instabug.anr.configuration.AnrConfigurationProviderImpl as EarlyAnrConfiguration
import com.instabug.anr.early_anr.IEarlyAnrMigrator as EarlyAnrCapturer
import com.instabug.anr.early_anr.EarlyAnrSyncer
import com.instabug.commons.DefaultOSExitInfoExtractor as DefaultExitInfoExtractor
import com.instabug.commons.IncidentDetectorsListenersRegistry as DetectorsListenersRegistry
import com.instabug.commons.configurations.ConfigurationsHandler
import com.instabug.commons.di.CommonsLocator
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.visualusersteps.ReproConfigurationsProvider

/**
 * Dependencies for ANR detection and early-ANR capture.
 */
internal object AnrDependencies {

    /**
     * Lazy with the default synchronized mode, so every caller on any thread gets the same
     * provider instance.
     */
    @JvmStatic
    val configurationsProvider: AnrConfigurationsProvider by lazy {
        EarlyAnrConfiguration()
    }

    val commonsConfigurations: ConfigurationsHandler by lazy {
        AnrConfiguration()
    }

    @JvmStatic
    val detectorsRegistry: DetectorsListenersRegistry
        get() = CommonsLocator.detectorsListenersRegistry

    @JvmStatic
    val reproScreenshotsCacheDir: SpansCacheDirectory
        get() = CommonsLocator.reproScreenshotsCacheDir

    /**
     * Returns the ANR configuration provider itself, so repro settings and ANR settings come from
     * one object.
     */
    @JvmStatic
    val reproConfigurationsProvider: ReproConfigurationsProvider
        get() = configurationsProvider

    /**
     * Returns a new instance on each call, while the provider passed into it is the shared lazy
     * one.
     */
    fun createEarlyAnrCapturer(): EarlyAnrCapturer {
        return EarlyAnrSyncer(
            configurationsProvider,
            DefaultExitInfoExtractor()
        )
    }
}
