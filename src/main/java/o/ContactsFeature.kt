package o

import com.app.dream11.model.IAppDataProvider

/**
 * The contacts' feature. FeatureRegistry builds it once, over the session's shared dependencies and
 * the shared service and data providers.
 */
class ContactsFeature(
    val sessionDependencies: SessionDependencies,
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule
