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

    /** The app's version code. */
    val appVersionCode: Int
        get() = dataProvider.device.appVersionCode

    /** The active game's site id (its wlsId), "" with no active game. */
    val siteId: String
        get() = activeGameConfig?.wlsId ?: ""

    /** Whether the user is in onboarding (ReactNavigator opens the onboarding match centre then). */
    val value: Boolean
        get() = isOnBoarding

    /** Once the onboarding route is shown, the user is no longer in onboarding. */
    fun setOnboardingShown(shown: Boolean) = setIsOnBoarding(!shown)

    /** Whether the user came in through the login selection (launch) screen in this process. */
    fun isNewUser(): Boolean = isUserFromLoginSelection()

    fun isUserVerificationEnabled(): Boolean = serviceProvider.appService.isEnabled("isUserVerificationEnabled")
}
