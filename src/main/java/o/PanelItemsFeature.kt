package o

import com.app.dream11.model.IAppDataProvider

/**
 * The panel items' feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class PanelItemsFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
