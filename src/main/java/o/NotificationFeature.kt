package o

import com.app.dream11.model.IAppDataProvider

/**
 * The notifications' feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class NotificationFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
