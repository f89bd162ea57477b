package o

import com.app.dream11.model.IAppDataProvider

/**
 * The app's feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class AppFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule {
    /**
     * Whether server-driven layouts (SDUICampaignService) are on. No setting in the tree turns
     * them on, so every layout is its default.
     */
    val stringKeys: Boolean = false
}
