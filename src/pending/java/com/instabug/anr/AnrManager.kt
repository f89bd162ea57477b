/*
 * Keeps one watcher thread alive only while config flags allow it, the platform-level path is off
 * and at least one activity is started. Core events come in through a(IBGSdkCoreEvent): fetched
 * feature responses are parsed on an IO task and the thread is then reconciled, feature changes
 * reconcile it directly, and repro state updates modes. The overrides b(), a() and c() restart,
 * forget or stop the thread, and a(Context) applies stored repro settings. b(), a(), c() and
 * a(Context) all return early once isPlatformAnrEnabled holds. Received reports are cached and a
 * sender job is started, and cached reports are sent when the network activates.
 */
package com.instabug.anr

import android.content.Context
import android.os.Build
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.h
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.threading.PoolProvider

class AnrManager : h, a {

    /**
     * Each dependency is resolved lazily on first access, so constructing the manager touches no
     * locator.
     */
    private val configurationsLazy = lazy { com.instabug.anr.di.a.a_5.a() }
    private val anrConfigLazy = lazy { com.instabug.anr.di.a.b() }
    private val reproProxyLazy = lazy { CommonsLocator.reproProxy }

    private val configurations get() = configurationsLazy.value
    private val anrConfig get() = anrConfigLazy.value
    private val reproProxy get() = reproProxyLazy.value

    /**
     * True only on API 30 (R) or newer when anrConfig.a() also holds; while true the own thread is
     * torn down and most overrides return early.
     */
    private val isPlatformAnrEnabled: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && anrConfig.a()

    private var anrThread: c? = null

    /**
     * A non-null anrThread blocks any start even when flags allow one, so at most one thread is
     * created at a time through this path.
     */
    private val canStartAnrThread: Boolean
        get() {
            return anrThread == null &&
                isAnrEnabled &&
                hasStartedActivities
        }

    private val hasStartedActivities: Boolean
        get() {
            return InstabugCore.getStartedActivitiesCount() > 0
        }

    private val isAnrEnabled: Boolean
        get() = anrConfig.f()

    /**
     * Re-evaluates repro state first, then either stops and drops the thread (platform path on or
     * feature off) or starts one if allowed.
     */
    private fun refreshAnrThread() {
        reproProxy.evaluate(anrConfig)
        if (isPlatformAnrEnabled || !isAnrEnabled) {
            // Nulling the field right after the interrupt lets a later start create a fresh thread
            // without waiting for the old one to finish.
            anrThread?.interrupt()
            anrThread = null
        } else {
            restartAnrThreadIfAllowed()
        }
    }

    private fun startAnrThread() {
        // With the SDK disabled no thread is made and anrThread stays null, so the next allowed
        // restart tries again.
        if (Instabug.isEnabled()) {
            anrThread = c(
                this,
                com.instabug.anr.model.a.b_2(),
                d()
            )
            anrThread?.start()
        }
    }

    private fun restartAnrThreadIfAllowed() {
        if (canStartAnrThread) {
            startAnrThread()
        }
    }

    override fun a(sdkCoreEvent: IBGSdkCoreEvent) {
        // NetworkActivated is compared by equality, the other cases are matched by type to read
        // their data, and any other event is ignored.
        when(sdkCoreEvent) {
            IBGSdkCoreEvent.NetworkActivated -> onNetworkActivated()
            is IBGSdkCoreEvent.FeaturesFetched -> {
                handleFeaturesResponse(sdkCoreEvent.response)
            }
            is IBGSdkCoreEvent.Features -> {
                refreshAnrThread()
            }
            is IBGSdkCoreEvent.ReproState -> {
                applyModes(sdkCoreEvent.modesMap)
            }
            else -> {}
        }
    }

    private fun handleFeaturesResponse(featuresResponse: String) {
        // Parsing and the thread reconciliation that follows run on an IO task rather than on the
        // thread delivering the event.
        PoolProvider.postIOTask {
            processFeaturesResponse(featuresResponse)
        }
    }

    private fun onNetworkActivated() {
        if (anrConfig.f()) {
            PoolProvider.postIOTask {
                sendCachedAnrs()
            }
        }
    }

    private fun sendCachedAnrs() {
        // Calls com.instabug.crash.utils.a.a() first; the sender is started only when the cache
        // count is above zero.
        com.instabug.crash.utils.a.a()
        if (com.instabug.anr.cache.a.b() > 0) {
            com.instabug.anr.network.b_2.a().start()
        }
    }

    private fun processFeaturesResponse(featuresResponse: String) {
        configurations.a(featuresResponse)
        refreshAnrThread()
    }

    private fun applyModes(map: Map<*, *>) {
        // Modes are stored before evaluate runs, so evaluation sees the updated configuration.
        configurations.handle(map)
        reproProxy.evaluate(anrConfig)
    }

    override fun b() {
        if (isPlatformAnrEnabled) {
            // once platform anr is enabled, we don't need to anr process anymore
            return
        }
        restartAnrThreadIfAllowed()
    }

    override fun a() {
        if (isPlatformAnrEnabled) {
            // once platform anr is enabled, we don't need to anr process anymore
            return
        }
        // Drops the reference without interrupting, which makes canStartAnrThread able to pass
        // again.
        anrThread = null
    }

    override fun a(anr: com.instabug.anr.model.a) {
        // Marks the report with a(1) before caching it, then starts the sender without checking
        // the cached count.
        anr.a(1)
        com.instabug.anr.cache.a.a(anr)
        com.instabug.anr.network.b_2.a().start()
    }

    private var context: Context? = null

    override fun a(context: Context) {
        if (isPlatformAnrEnabled) {
            // once platform anr is enabled, we don't need to anr process anymore
            return
        }
        PoolProvider.postIOTask {
            applyReproConfigurations()
        }
    }

    override fun b(context: Context) {
        // Stores the context, then evaluates repro state and calls configurations.a(), with no
        // platform check unlike the other overrides.
        this.context = context
        reproProxy.evaluate(anrConfig)
        configurations.a()
    }

    override fun c() {
        if (isPlatformAnrEnabled) {
            // once platform anr is enabled, we don't need to anr process anymore
            return
        }
        anrThread?.interrupt()
        anrThread = null
    }

    private fun applyReproConfigurations() {
        // If the settings instance or its repro configurations is null, modes are skipped but
        // cached reports are still checked.
        SettingsManager.getInstance()?.reproConfigurations?.let {
            applyModes(it.modesMap)
        }
        sendCachedAnrsIfEnabled()
    }

    private fun sendCachedAnrsIfEnabled() {
        // Unlike sendCachedAnrs, this path skips com.instabug.crash.utils.a.a() and is gated on
        // isAnrEnabled.
        if (isAnrEnabled) {
            if (com.instabug.anr.cache.a.b() > 0) {
                com.instabug.anr.network.b_2.a().start()
            }
        }
    }
}
