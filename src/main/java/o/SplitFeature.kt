package o

import com.app.dream11.model.IAppDataProvider

/**
 * The split feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class SplitFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
