package o

import com.app.dream11.model.IAppDataProvider

/**
 * The cache's feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class CacheFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule, initializePanelDecor {
    /** Empties the app's cache folder. */
    override fun clear() {
        dataProvider.device.applicationContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
