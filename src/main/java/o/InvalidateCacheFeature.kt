package o

import com.app.dream11.model.IAppDataProvider

/**
 * The cache invalidation feature, over the shared storage.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class InvalidateCacheFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
    val storageSupplier: StorageSupplier<StorageEntry>,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule, invalidateCache {
    /** The flags set in this app session (kept in memory only). */
    private val sessionFlags = mutableSetOf<String>()

    @Synchronized
    override fun setFlag(set: Boolean, key: String) {
        if (set) sessionFlags.add(key) else sessionFlags.remove(key)
    }

    @Synchronized
    override fun isFlagSet(key: String): Boolean = key in sessionFlags
}
