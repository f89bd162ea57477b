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
    fun setSiteId(siteId: String?) {
        getGameByWlsId(siteId)?.let { setActiveGame(it.gameId) }
    }

    fun siteId(): String = siteId

    /** The install's attribution data (AppsFlyer's conversion data), as text. */
    fun attributionData(): String = dataProvider.eventData.appsFlyerData?.toString() ?: ""

    /** The install's attribution data, each value as text, when subscribed. */
    fun appsFlyerDataStream(): `TextViewCompat$Api17Impl`<Map<String, String>> = `TextViewCompat$Api17Impl`(
        io.reactivex.Observable.fromCallable { (dataProvider.eventData.appsFlyerData ?: emptyMap()).mapValues { it.value.toString() } })

    /** The active game's code (its game id); "" with no active game. */
    fun activeGameCode(): String = activeGameConfig?.gameId ?: ""

    private val prefsStorage: PrefsStorage by lazy {
        PrefsStorage(dataProvider.device.applicationContext, Crypt(null), false, "")
    }

    /** The app's stored preferences (unencrypted). */
    fun storage(): PrefsStorage = prefsStorage

    /** The app-init answer (the version rules), fetched when subscribed. */
    fun appInitObservable(): `TextViewCompat$Api17Impl`<com.app.dream11.model.AppInit> = `TextViewCompat$Api17Impl`(
        io.reactivex.Observable.defer { ObservableHelper.fromCall(HttpClient().api().init()) })

    /** The app's switch that, like onboarding, asks for the onboarding screens. */
    val isFlagEnabled: Boolean
        get() = database.prefs.getBoolean(APP_FLAG, false)

    fun setFlag(enabled: Boolean) = database.prefs.putBoolean(APP_FLAG, enabled)

    /** The session's log. */
    fun session(): app.LoggingCallback = app.LoggingCallback("AppSession")

    fun userName(): String = database.prefs.getString("user_full_name", "") ?: ""

    /** The user's name, read when subscribed. */
    val name: `TextViewCompat$Api17Impl`<String>
        get() = `TextViewCompat$Api17Impl`(io.reactivex.Observable.fromCallable { userName() })

    /** Ends the app's session (its stored id is dropped); gives the id of the user it was for. */
    fun close(): Int {
        val userId = userId
        database.prefs.putString(StorageKeys.SESSION_ID, "")
        return userId
    }

    /** The query parameters the app's web pages are opened with. */
    fun appQueryParams(): String = database.prefs.getString(APP_QUERY_PARAMS, "") ?: ""

    fun setAppQueryParams(params: String?) = database.prefs.putString(APP_QUERY_PARAMS, params ?: "")

    /** The user's properties as last loaded by loadModelMetadata; null before. */
    var modelMetadata: com.app.dream11.core.device.store.database.EventUserParams? = null
        private set

    /** Reads the stored user properties, which the models' events carry. */
    fun loadModelMetadata() {
        modelMetadata = getUserPropertyBlob()
    }

    /** Whether the server-driven layouts' strings are on. */
    fun stringValuesEnabled(): Boolean = stringKeys

    /** Makes the game with that id the active one. */
    fun setGameId(gameId: String) = setActiveGame(gameId)

    private companion object {
        const val ATTRIBUTION_EVENT_SENT = "is_attribution_event_sent"
        const val APP_FLAG = "app_flag_enabled"
        const val APP_QUERY_PARAMS = "app_query_params"
    }
}
