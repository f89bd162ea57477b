/*
 * Gives fatal-hang code one place to get its collaborators. The sync manager and the cache are
 * built on demand and held only through weak references, so a new instance is made once the
 * previous one has been garbage collected. Both of those getters lock on this object, so only one
 * lookup-and-create runs at a time. The two configuration objects are built lazily, once each, and
 * are never released. The other getters forward to shared SDK singletons or build new objects on
 * every read.
 */
package com.instabug.fatalhangs.di

import android.content.Context
import com.instabug.commons.configurations.ConfigurationsHandler as CommonsConfigurations
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.session.SessionLinker
import com.instabug.fatalhangs.IBGFatalHangDetector as HangsThread
import com.instabug.fatalhangs.cache.FatalHangsCacheManager as HangsCache
import com.instabug.fatalhangs.cache.FatalHangsCacheManagerImpl as HangsCacheImpl
import com.instabug.fatalhangs.configuration.FatalHangsConfigurationProvider as FatalHangsConfigurations
import com.instabug.fatalhangs.configuration.FatalHangsConfigurationHandlerImpl as HangsConfiguration
import com.instabug.fatalhangs.configuration.FatalHangsConfigurationProviderImpl as HangsSyncConfiguration
import com.instabug.fatalhangs.model.FatalHang
import com.instabug.fatalhangs.sync.FatalHangsSyncManager as SyncController
import com.instabug.fatalhangs.sync.FatalHangsSyncManagerImpl as SyncControllerImpl
import com.instabug.library.Instabug
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.visualusersteps.ReproConfigurationsProvider
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor

internal object FatalHangsDependencies {
    // Instances are held weakly, keyed by their class name.
    private val weakCache = mutableMapOf<String, WeakReference<Any?>>()
    /**
     * Replaces any earlier entry for the key, so a recreated instance takes the slot of a cleared
     * reference.
     */
    private fun <T : Any> putWeakReference(key: String, value: T) {
        weakCache[key] = WeakReference(value)
    }

    /**
     * Returns null both when the key was never stored and when its referent was collected, and
     * callers handle both by building a new instance. The cast is unchecked, so the key must map
     * to an object of type T.
     */
    private fun <T : Any?> getWeakReference(key: String): T? {
        return if (weakCache.containsKey(key) && weakCache[key] != null && weakCache[key]?.get() != null) {
            weakCache[key]?.get() as T
        } else null
    }

    val syncController: SyncController
        get() = synchronized(this) {
            val key = SyncController::class.toString()

            var instance = getWeakReference<SyncController>(key)
            // Null means first use or a collected instance; anyone still holding the old instance
            // keeps it, while a new one is stored here.
            if (instance == null) {
                instance = SyncControllerImpl()
                putWeakReference(key, instance)
            }
            instance
        }

    val ioExecutor: ThreadPoolExecutor
        get() = PoolProvider.getInstance().ioExecutor

    /**
     * Builds a new NetworkManager on every read, unlike the cached getters.
     */
    val networkManager: NetworkManager
        get() = NetworkManager()

    val trackingDelegate: InstabugInternalTrackingDelegate
        get() = InstabugInternalTrackingDelegate.getInstance()

    val reproScreenshotsCacheDir: SpansCacheDirectory
        get() = CommonsLocator.reproScreenshotsCacheDir

    val applicationContext: Context
        get() = Instabug.getApplicationContext()

    val sessionLinker: SessionLinker
        get() = CommonsLocator.sessionLinker

    val maxCacheSize: Int
        get() = 100

    /**
     * Returns the same lazily built object as fatalHangsConfigurations.
     */
    val reproConfigurationsProvider: ReproConfigurationsProvider
        get() = fatalHangsConfigurations

    fun newThread(callback: Function1<FatalHang, Unit>): Thread = HangsThread(callback)

    /**
     * Only builds a path object; nothing is created or read on disk.
     */
    fun createFile(path: String): File = File(path)

    /**
     * Like syncController this getter is locked on this object, so concurrent callers get the same
     * instance while it is still strongly reachable somewhere.
     */
    val fatalHangsCache: HangsCache
        get() = synchronized(this) {
            // The class description serves as the key, so each interface gets one slot in the weak
            // map.
            val key = HangsCache::class.toString()

            var instance = getWeakReference<HangsCache>(key)
            if (instance == null) {
                instance = HangsCacheImpl()
                putWeakReference(key, instance)
            }

            instance
        }

    /**
     * Backed by the handler implementation imported under this alias.
     */
    val commonsConfigurations: CommonsConfigurations
        get() = commonsConfigurationsLazy.value

    val fatalHangsConfigurations: FatalHangsConfigurations
        get() = fatalHangsConfigurationsLazy.value

    /**
     * Kotlin's default lazy is synchronized, so each object is built at most once, even if several
     * threads read it for the first time together.
     */
    private val fatalHangsConfigurationsLazy = lazy { HangsSyncConfiguration() }
    private val commonsConfigurationsLazy = lazy { HangsConfiguration() }
}
