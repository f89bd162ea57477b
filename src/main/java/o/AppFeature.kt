package o

import com.app.dream11.model.IAppDataProvider

/**
 * The app's feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class AppFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
