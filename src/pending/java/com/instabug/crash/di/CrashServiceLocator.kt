/*
 * Gives one place to get crash-module dependencies. The plugin list, configurations, repro
 * settings and repro modes handler are built lazily on first access and reused after that. Other
 * values are forwarded to CommonsLocator or core services on every read. Kotlin's default lazy is
 * synchronized, so concurrent first reads still build a single instance. Members marked @JvmStatic
 * appear as static methods to Java callers.
 */
package com.instabug.crash.di

import android.content.SharedPreferences
import com.instabug.anr.AnrManager
import com.instabug.bganr.BgAnrPlugin
import com.instabug.commons.SdkPlugin
import com.instabug.commons.configurations.CommonsConfigurations
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.diagnostics.CommonsDiagnosticsListener
import com.instabug.crash.CrashDiagnosticsListener
import com.instabug.crash.configurations.CrashCommonsConfigurations
import com.instabug.crash.configurations.CrashConfigurations
import com.instabug.crash.configurations.CrashReportingSettings
import com.instabug.crash.configurations.ReproConfigurations
import com.instabug.crash.configurations.ReproModesHandler
import com.instabug.crash.configurations.ReproSettings
import com.instabug.early_crash.EarlyCrashHandler
import com.instabug.fatalhangs.FatalHangsHandler
import com.instabug.library.Instabug
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import com.instabug.library.visualusersteps.ReproConfigurationsProvider
import com.instabug.terminations.SessionAnalytics

internal object CrashServiceLocator {
    /**
     * All seven plugins are built together the first time the list is read, and they keep the
     * order written here.
     */
    private val crashListenersLazy = lazy {
        listOf<SdkPlugin>(
            CrashDiagnosticsListener(),
            EarlyCrashHandler(),
            AnrManager(),
            FatalHangsHandler(),
            SessionAnalytics(),
            BgAnrPlugin(),
            CommonsDiagnosticsListener()
        )
    }

    /**
     * The cast exposes only the CrashConfigurations interface, not the concrete settings class.
     */
    private val crashConfigurationsLazy = lazy { CrashReportingSettings() as CrashConfigurations }

    private val crashSettingsProviderLazy = lazy { ReproConfigurations() as ReproSettings }

    private val crashDiagnosticsLazy = lazy { ReproModesHandler() }

    @JvmStatic
    val crashListeners
        get() = crashListenersLazy.value

    @JvmStatic
    val crashConfigurations
        get() = crashConfigurationsLazy.value

    /**
     * Not cached here; each read asks CommonsLocator again, and so do the repro members below.
     */
    @JvmStatic
    val detectorsRegistry
        get() = CommonsLocator.detectorsListenersRegistry

    @JvmStatic
    val crashSettingsProvider
        get() = crashSettingsProviderLazy.value

    val crashDiagnostics
        get() = crashDiagnosticsLazy.value


    @JvmStatic
    val reproConfigurationsProvider: ReproConfigurationsProvider
        get() = CommonsLocator.getConfigurationsProvider()


    @JvmStatic
    val reproScreenshotsCacheDir: SpansCacheDirectory
        get() = CommonsLocator.reproScreenshotsCacheDir

    /**
     * Same "instabug_crash" store that CrashPreferencesProperty uses. It is resolved on each read
     * and is null while there is no application context.
     */
    internal val crashSharedPreferences: SharedPreferences?
        get() = Instabug.getApplicationContext()?.let { context ->
            CoreServiceLocator.getInstabugSharedPreferences(
                context,
                "instabug_crash"
            )
        }

    @JvmStatic
    internal fun createCommonsConfigurations(): CommonsConfigurations = CrashCommonsConfigurations()

    /**
     * The pair's first element is the preference key and its second is the default. For example, a
     * Pair of some key and true gives a Boolean property that defaults to true.
     */
    internal fun <T> createPreferencesProperty(keyValue: Pair<String, T>): PreferencesProperty<T> =
        CrashPreferencesProperty(keyValue.first, keyValue.second)
}
