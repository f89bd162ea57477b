package shared

import android.content.Context
import com.app.dream11.core.device.store.database.EventUserParams
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.AppInit
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import com.google.gson.Gson
import common.AnalyticsDispatcher
import common.AppContextHolder
import common.AppPreferences
import common.DeviceModuleFactory
import common.GameConfigHelper
import common.UserSession
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * What a screen asks of the app: the session, the user's data, analytics, the launch settings and
 * the app-init (update) response kept from the last sync.
 */
class AppController(context: Context) {
    private val preferences: AppPreferences = DeviceModuleFactory.create(context).storage.preferences
    private val dispatcher = AnalyticsDispatcher.getDefault()
    private val userManager = UserManager(preferences)
    private val userSession = UserSession(preferences)
    private val userData = BehaviorSubject.create<EventUserParams>()

    fun initSession() {
        preferences.putLong("session_started_at", System.currentTimeMillis())
    }

    fun getLaunchConfig(): LaunchManager.LaunchConfig =
        LaunchManager.LaunchConfig(
            preferences.getLong("cold_start_timeout_ms", 10_000L),
            getLauncherSettings().isLauncherEnabled(),
        )

    fun isUserLoggingEnabled(): Boolean = preferences.getBoolean("is_user_logging_enabled", false)

    fun trackEvent(event: AnalyticsDispatcher.Event) {
        dispatcher.dispatch(event, userSession.eventProperties, listOf(EventTracker.IN_HOUSE))
    }

    /** An event object under its "eventName", with its other properties. */
    fun trackEvent(event: o.AnalyticsEvent) {
        val properties = event.invoke()
        val newEvent = NewEvents(properties["eventName"].toString())
        properties.forEach { (key, value) -> if (key != "eventName") newEvent.addProperty(key, value) }
        sendEvent(newEvent)
    }

    fun sendEvent(event: NewEvents) {
        dispatcher.track(event, userSession.eventProperties, EventTracker.IN_HOUSE)
    }

    /** Emits the user's stored data and publishes it to the screens that follow it. */
    fun getUserDataStream(): Observable<EventUserParams> =
        Observable.fromCallable { userManager.userPropertyBlob }.doOnNext { userData.onNext(it) }

    fun refreshUserData() {
        userData.onNext(userManager.userPropertyBlob)
    }

    fun getUserData(): Observable<EventUserParams> = userData

    fun getLauncherSettings(): LauncherSettings = LauncherSettings(preferences)

    fun getUserManager(): UserManager = userManager

    /** The active game, as the navigator reads it; null with no active game. */
    fun getGameConfig(): GameConfig? = GameConfigHelper().getCurrentGameConfig()

    /** The stored app-init response; completes without a value when none is stored. */
    fun getAppInitRequest(): Observable<AppInit> =
        Observable.defer {
            val json = preferences.getString("app_init", null)
            val appInit = json?.let { Gson().fromJson(it, AppInit::class.java) }
            if (appInit == null) Observable.empty() else Observable.just(appInit)
        }

    companion object {
        @JvmStatic
        fun isUserMobileVerified(): Boolean {
            val context = AppContextHolder.appReference.get() ?: return false
            return UserManager(DeviceModuleFactory.create(context).storage.preferences).isMobileVerified
        }
    }
}
