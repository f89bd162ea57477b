package o

import com.app.dream11.model.IAppDataProvider

/**
 * The games' feature. FeatureRegistry builds it once over the shared data provider and the
 * services that the feature modules use.
 */
class GameFeature(
    dataHolderProvider: IAppDataProvider,
    featureModuleProvider: ServiceProvider,
) : BaseFeature(dataHolderProvider, featureModuleProvider), FeatureModule
