package o

import com.app.dream11.model.IAppDataProvider
import core.AppsFlyerData
import core.AttributionSdk
import shared.LaunchTracker

/**
 * The app's feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class AppFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule, `AppCompatActivity$1` {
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

    /** The install-attribution source (AppsFlyer). */
    val attributionSdk: AttributionSdk
        get() = AttributionSdk

    /** Whether an attribution payload's deep link is applied (the remote flag). */
    val isAttributionDeepLinkEnabled: Boolean
        get() = serviceProvider.appService.isEnabled("isAttributionDeepLinkEnabled")

    /** Whether the install's attribution event went out (it goes once per install). */
    val isAttributionEventSent: Boolean
        get() = database.prefs.getBoolean(ATTRIBUTION_EVENT_SENT, false)

    fun setAttributionEventSent(sent: Boolean) = database.prefs.putBoolean(ATTRIBUTION_EVENT_SENT, sent)

    /** Keeps the latest attribution data, which the event data then give (UTMParams reads them). */
    fun setAppsFlyerData(data: AppsFlyerData) = dataProvider.eventData.setAppsFlyerData(data)

    /** Where the UTM parameters of this run are kept. */
    val utmParamsStore: AppSession
        get() = AppSessionProvider().appSession

    /** What launched the app: the launch intent's link or action, "organic" without one. */
    val launchSource: String?
        get() = LaunchTracker.launchSource

    /** Makes the game of that site id (its wlsId) the active one; an unknown site id changes nothing. */
    fun setSiteId(siteId: String) {
        getGameByWlsId(siteId)?.let { setActiveGame(it.gameId) }
    }

    /** Makes the game with that id the active one. */
    fun setGameId(gameId: String) = setActiveGame(gameId)

    private companion object {
        const val ATTRIBUTION_EVENT_SENT = "is_attribution_event_sent"
    }
}
