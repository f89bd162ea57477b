package o

import com.app.dream11.model.IAppDataProvider

/**
 * The profile's feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class ProfileFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
