package o

import com.app.dream11.model.IAppDataProvider

/**
 * The sign-in feature. FeatureRegistry builds it once over the shared data holder and services.
 */
class AuthFeature(
    dataHolderProvider: IAppDataProvider,
    serviceSupplier: ServiceProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
