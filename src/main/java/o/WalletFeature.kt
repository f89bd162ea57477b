package o

import com.app.dream11.model.IAppDataProvider

/**
 * The wallet's feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class WalletFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
