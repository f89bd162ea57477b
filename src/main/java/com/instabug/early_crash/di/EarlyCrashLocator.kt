/*
 * Builds the early-crash components on demand: a disk crash store, configuration objects and two
 * kinds of crash upload task. The crash store and both configuration objects are created lazily,
 * once, and then shared, so every uploader and task built here reads and writes the same store.
 * Uploaders and tasks are built fresh on each call, and each call asks the pool provider for its
 * executor. The configuration handler wraps the early-crash configurations, so asking for the
 * handler first still creates those configurations before it.
 */
package com.instabug.early_crash.di

import android.app.Application
import android.content.Context
import com.instabug.commons.configurations.ConfigurationHandler
import com.instabug.commons.di.CommonsLocator
import com.instabug.early_crash.caching.DiskCrashStore
import com.instabug.early_crash.caching.EarlyCrashCache
import com.instabug.early_crash.caching.EarlyCrashDirectory
import com.instabug.early_crash.configurations.EarlyCrashConfigHandler
import com.instabug.early_crash.configurations.EarlyCrashConfigurations
import com.instabug.early_crash.configurations.EarlyCrashConfigurationProvider
import com.instabug.early_crash.configurations.EarlyCrashPreferences
import com.instabug.early_crash.model.EarlyCrashJsonMapper
import com.instabug.early_crash.model.EarlyCrashMetadataMapper
import com.instabug.early_crash.network.CachedCrashesUploader
import com.instabug.early_crash.network.CrashUploadTask
import com.instabug.early_crash.network.EarlyCrashNetworkUploader
import com.instabug.early_crash.network.EarlyCrashRequestFactory
import com.instabug.early_crash.network.EarlyCrashSyncTask
import com.instabug.early_crash.network.EarlyCrashUploader
import com.instabug.crash.settings.CrashRateLimitationSettings
import com.instabug.library.Instabug
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider
import com.instabug.library.internal.storage.AttachmentManager
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.ExecutorService
import java.io.File
import com.instabug.library.map.Mapper
import com.instabug.early_crash.model.EarlyCrashModel
import org.json.JSONObject
import com.instabug.library.networkv2.RequestResponse
import com.instabug.crash.models.CrashMetadata

internal object EarlyCrashLocator {

    /**
     * Created on first use and then shared by every uploader and task from this locator. The
     * directory provider is given functions rather than values, so no context or directory is read
     * while the store is being built.
     */
    private val cacheHandler = lazy {

        val mapper = createMetadataMapper()
        val directoryProvider = EarlyCrashDirectory.DirectoryProvider(
            Instabug::getApplicationContext,
            { context: Context? -> AttachmentManager.getAttachmentInternalDirectory(context) }
        )

        DiskCrashStore(mapper as Mapper<EarlyCrashModel, JSONObject>, directoryProvider)
    }

    private fun createMetadataMapper() = EarlyCrashJsonMapper()

    private fun createExecutor(): ExecutorService = PoolProvider.getNetworkingSingleThreadExecutorService("CRASH")

    /**
     * Reads the application context on first access and keeps the resulting configurations for the
     * lifetime of this object.
     */
    private val earlyCrashConfigurations = lazy {

        val context = Instabug.getApplicationContext()
        val store = EarlyCrashPreferences(context)

        EarlyCrashConfigurations(
            store
        )
    }

    /**
     * Returns the one shared instance, creating it on the first call.
     */
    internal fun getEarlyCrashConfigurations(): EarlyCrashConfigurationProvider = earlyCrashConfigurations.value

    /**
     * Wraps the same shared configurations, so the handler and direct callers of
     * getEarlyCrashConfigurations see one object.
     */
    private val commonsConfigurations = lazy {

        val earlyCrashConfigurations = getEarlyCrashConfigurations()

        EarlyCrashConfigHandler(
            earlyCrashConfigurations
        )
    }

    internal fun getCommonsConfigurations(): ConfigurationHandler = commonsConfigurations.value

    private fun createSettingsFactory() = EarlyCrashRequestFactory(SettingsManager.getInstance())

    /**
     * Each call builds a new network uploader. All uploaders share the one disk store and the
     * settings from CrashRateLimitationSettings.getInstance(), but each gets its own
     * NetworkManager.
     */
    private fun createUploader(): EarlyCrashUploader {

        val cacheHandler = getCacheHandler()
        val requestFactory = createSettingsFactory()
        val requestExecutor = NetworkManager()
        val configurations = CrashRateLimitationSettings.getInstance()

        return EarlyCrashNetworkUploader(cacheHandler, requestFactory, requestExecutor, configurations)
    }

    /**
     * Registers the provider only when the application context is an Application. Any other
     * context type, such as a plain ContextWrapper, leaves the provider untouched.
     */
    internal fun initApplicationProvider(context: Context) {

        val application = context.applicationContext

        if (application is Application) {
            InstabugApplicationProvider.init(application)
        }
    }

    /**
     * Builds the task that uploads every cached crash and passes each sent crash's metadata to the
     * commons crash callback.
     */
    internal fun createUploadTask(): CrashUploadTask {

        val cacheHandler = getCacheHandler()
        val uploader = createUploader()
        val executor = createExecutor()
        val mapper = EarlyCrashMetadataMapper()
        val notifier = CommonsLocator.crashMetadataCallback

        return CachedCrashesUploader(
            cacheHandler = cacheHandler,
            uploader = uploader,
            executor = executor,
            metadataMapper = mapper as Mapper<Pair<JSONObject, RequestResponse>, CrashMetadata>,
            crashMetadataCallback = notifier
        )
    }

    /**
     * Builds the sync task over the same shared store, with a fresh uploader and executor. The
     * last argument, 3, is passed to EarlyCrashSyncTask unchanged.
     */
    internal fun createRetryUploadTask(): CrashUploadTask {

        val cacheHandler = getCacheHandler()
        val uploader = createUploader()
        val executor = createExecutor()

        return EarlyCrashSyncTask(
            cacheHandler,
            uploader,
            executor,
            3
        )
    }

    /**
     * Every call returns the one lazily created store, so crashes cached through one path are
     * visible to tasks built later.
     */
    fun getCacheHandler(): EarlyCrashCache = cacheHandler.value
}
