package o

import com.app.dream11.model.IAppDataProvider

/**
 * The rewards' feature, over the shared storage.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class RewardsFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
    val storageSupplier: StorageSupplier<StorageEntry>,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
