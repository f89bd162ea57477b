/*
 * Forwards feature, game, session and tracking calls to collaborators taken from the application's
 * component graph, adding a few defaults of its own. Five lazy delegates look up their objects on
 * first use. attributionDataValue is assigned during construction, so creating an instance already
 * resolves appFeature. Most methods pass straight through to appFeature. Toggles, deep links,
 * device auth and settings each go to their own object. Phone verification is read statically from
 * device storage and needs no instance.
 */
package app

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.AppInit
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import o.`TextViewCompat$Api17Impl`

class AppFeatureAccessor {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses resolve the component
     * once.
     */
    private val appFeature: AppFeature by lazy { DreamApplication.getInstance().appComponent().appFeature() }

    private val featureToggles: FeatureToggles by lazy { DreamApplication.getInstance().appComponent().featureToggles() }

    private val deepLinkParser: DeepLinkParser by lazy { DreamApplication.getInstance().appComponent().deepLinkParser() }

    private val deviceAuth: DeviceAuth by lazy { DreamApplication.getInstance().appComponent().deviceAuth() }

    private val userSettings: UserSettings by lazy { DreamApplication.getInstance().appComponent().userSettings() }

    /**
     * Read once at construction and never refreshed, so later changes in appFeature are not seen
     * here.
     */
    val attributionDataValue: String = appFeature.attributionData()

    /**
     * Re-fetches storage on every read instead of caching it.
     */
    val mapValuesEnabled: Boolean
        get() = storage().mapValuesEnabled()

    val activeGameCode: String
        get() {
            val gameCode = appFeature.activeGameCode()
            // An empty code becomes "control", so "" gives "control" while "b" stays "b".
            return if (gameCode.isEmpty()) "control" else gameCode
        }

    val appFeatureInstance: AppFeature
        get() = appFeature

    val isMatchCenterV2Enabled: Boolean
        get() = featureToggles.matchCenterV2Enabled

    val shouldSendSplitInfoEvent: Boolean
        get() = featureToggles.shouldSendSplitInfoEvent()

    val deepLinks: DeepLinkParser
        get() = deepLinkParser

    val settings: UserSettings
        get() = userSettings

    fun storage(): PrefsStorage = appFeature.storage()

    fun appInitObservable(): `TextViewCompat$Api17Impl`<AppInit> = appFeature.appInitObservable()

    fun isLocalisationEnabled(): Boolean = appFeature.isLocalisationEnabled

    fun isRnBottomTabsEnabled(): Boolean = appFeature.isRNBottomTabsEnabled

    fun refreshDeepLinks() {
        deepLinks.refresh()
    }

    /**
     * True when either condition holds; setFlag(true) alone is enough to make this true.
     */
    fun needsOnboarding(): Boolean = appFeature.isOnBoarding || appFeature.isFlagEnabled

    fun gamesObservable(): `TextViewCompat$Api17Impl`<List<GameConfig>> = appFeature.gamesObservable

    fun setActiveGame(gameId: String?) {
        appFeature.setActiveGame(gameId)
    }

    fun gameByWlsId(id: String?): GameConfig? = appFeature.getGameByWlsId(id)

    fun activeGameConfig(): GameConfig? = appFeature.activeGameConfig

    fun appQueryParams(): String = appFeature.appQueryParams()

    fun setFlag(enabled: Boolean) {
        appFeature.setFlag(enabled)
    }

    fun session(): LoggingCallback = appFeature.session()

    fun gameName(): String {
        val config = activeGameConfig()
        // With no active game config, the name defaults to "Cricket".
        return if (config != null) config.gameName else "Cricket"
    }

    fun clearDeviceAuth() {
        deviceAuth.clearSession()
    }

    fun userId(): Int = appFeature.userId

    fun userName(): String = appFeature.userName()

    fun closeStatus(): Int = appFeature.close()

    fun siteId(): String = appFeature.siteId()

    fun mapError(error: Throwable?): ErrorResponse = appFeature.mapError(error)

    fun observeName() {
        appFeature.name.observeOn(RxSchedulers.mainThread()).subscribe()
    }

    fun trackEvent(newEvents: NewEvents?, vararg eventType: EventTracker) {
        appFeature.trackEvent(newEvents, *eventType)
    }

    fun trackEvent(trackable: Trackable) {
        appFeature.trackEvent(trackable)
    }

    fun setSiteId(siteId: String?) {
        appFeature.setSiteId(siteId)
    }

    fun setAppQueryParams(params: String?) {
        appFeature.setAppQueryParams(params)
    }

    fun appsFlyerDataStream(): `TextViewCompat$Api17Impl`<Map<String, String>> = appFeature.appsFlyerDataStream()

    fun games(): List<GameConfig> = appFeature.games

    fun loadModelMetadata() {
        appFeature.loadModelMetadata()
    }

    fun stringValuesEnabled(): Boolean = appFeature.stringValuesEnabled()

    companion object {
        @JvmStatic
        fun isPhoneVerified(): Boolean {
            // @JvmStatic lets Java callers invoke this as a plain static method on the class.
            return DreamApplication.getInstance().device.database.storage.getBoolean("is_mobile_number_phone_verified")
        }
    }
}
