package o

import com.app.dream11.model.IAppDataProvider

/**
 * What a session's callers share: the data holder, the services and the storage. FeatureRegistry
 * builds one and hands the same to every caller.
 */
class SessionDependencies(
    val dataHolderFactory: IAppDataProvider,
    val serviceSupplier: ServiceProvider,
    val storageSupplier: StorageSupplier<StorageEntry>,
)
