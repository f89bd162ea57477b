/*
 * Wires the background-ANR objects together in one process-wide object. The cache directory, the
 * config listener and the feature are created lazily, so each is built once, on first access.
 * Getting the configurations first also creates the feature, because the listener is built from
 * getAnrFeature. Most of the other getters forward to the commons, core, crash or ANR locators, or
 * to Instabug, and createDependencies and createCommonsComponent build new objects on every call.
 */
package com.instabug.bganr

import android.content.Context
import com.instabug.anr.configuration.AnrConfigurationsProvider
import com.instabug.anr.di.AnrDependencies
import com.instabug.anr.network.AnrNetworkJob
import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.configurations.CommonsConfigurations
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.CommonsComponent
import com.instabug.commons.CommonsComponentImpl
import com.instabug.commons.session.SessionLinker
import com.instabug.commons.snapshot.CaptorsRegistry
import com.instabug.crash.configurations.CrashConfigurations
import com.instabug.crash.di.CrashServiceLocator
import com.instabug.library.Instabug
import com.instabug.library.InstabugNetworkJob
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.logscollection.DataWatcher

internal object BgAnrServiceLocator {
    private val fileCacheDirectory = lazy {
        BgAnrCacheDirectory(
            getSessionCacheDirectory(),
        )
    }
    /**
     * The listener wraps the same feature instance that getAnrFeature returns.
     */
    private val configurations = lazy { BgAnrConfigListener(getAnrFeature()) }

    private val anrFeature = lazy {
        BgAnrFeature(
            getCrashesConfigurationsProvider(),
            getAnrConfigurationsProvider(),
        )
    }

    fun getAnrFeature(): BgAnrConfigProvider = anrFeature.value

    fun getFileCacheDirectory(): FileCacheDirectory = fileCacheDirectory.value

    fun getConfigurations(): CommonsConfigurations = configurations.value

    /**
     * This result is not cached. Each call builds a new migrator with a new commons component,
     * while the feature it receives is the shared lazy instance.
     */
    fun createDependencies(): AnrMigrator =
        BackgroundAnrMigrator(
            getSessionCacheDirectory(),
            createCommonsComponent(),
            getReproScreenshotsCacheDir(),
            getAnrFeature(),
        )

    fun getSessionLinker(): SessionLinker = CommonsLocator.sessionLinker

    fun getReproScreenshotsCacheDir(): WatchableSpansCacheDirectory = CoreServiceLocator.getReproScreenshotsCacheDir()

    fun getSessionCacheDirectory(): SessionCacheDirectory = CommonsLocator.crashesCacheDir

    /**
     * Returns a new CommonsComponentImpl on each call instead of a shared one.
     */
    fun createCommonsComponent(): CommonsComponent = CommonsComponentImpl()

    fun getAnrNetworkJob(): InstabugNetworkJob = AnrNetworkJob.getInstance()

    fun getCaptorsRegistry(): CaptorsRegistry = CommonsLocator.captorsRegistry

    fun getAnrConfigurationsProvider(): AnrConfigurationsProvider = AnrDependencies.configurationsProvider

    fun getCrashesConfigurationsProvider(): CrashConfigurations = CrashServiceLocator.crashConfigurations

    fun getHubDataWatcher(): DataWatcher = CoreServiceLocator.getHubDataWatcher()

    fun getApplicationContext(): Context = Instabug.getApplicationContext()
}
