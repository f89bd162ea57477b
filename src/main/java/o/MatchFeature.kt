package o

import com.app.dream11.model.IAppDataProvider

/**
 * The matches' feature. FeatureRegistry builds it once over the shared data holder, services and
 * storage.
 */
class MatchFeature(
    dataHolderProvider: IAppDataProvider,
    serviceSupplier: ServiceProvider,
    val storageSupplier: StorageSupplier<StorageEntry>,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
