package common

import com.app.dream11.core.device.store.database.EventUserParams
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import util.AnalyticsTracker

/**
 * The React bridge's feature for the app's settings and events (built with no arguments; ServiceLocator keeps one).
 * Its switches are the app's synced flags (AppService); its events go to the in-house tracker.
 */
class AppFeature {
    private fun appService() = ServiceFactory.getInstance().appService.get()

    private fun storage() = ServiceFactory.getInstance().device.get().database.storage

    fun isBackgroundTaskEnabled(): Boolean = appService().isEnabled("isBackgroundTaskEnabled")

    /** Fetches the app's flags again (the config sync). */
    fun initiateBackgroundFlags() {
        runSafely { DreamApplication.getInstance().syncConfig() }
    }

    fun isLocalisationEnabled(): Boolean = appService().isEnabled("isLocalisationEnabled")

    fun isRNBottomTabsEnabled(): Boolean = appService().isEnabled("isRNBottomTabsEnabled")

    fun isNotificationUnsubscribed(): Boolean = appService().isEnabled("isNotificationUnsubscribed")

    fun isDreamTeamEnabled(): Boolean = appService().isEnabled("isDreamTeamEnabled")

    /**
     * Whether the user is still in the onboarding journey: the onboarding state of the app's feature
     * (BaseFeature's), which the app's own readers (ReactNavigator, the group chat switch) take.
     */
    fun isCustomerOnboarding(): Boolean = FeatureFactory.getInstance().getAppFeature().isOnBoarding

    fun setIsOnBoarding(isOnBoarding: Boolean) = FeatureFactory.getInstance().getAppFeature().setIsOnBoarding(isOnBoarding)

    /** Saves the onboarding state (the stored one that setIsOnBoarding writes). */
    fun saveOnBoarding(isOnBoarding: Boolean) = setIsOnBoarding(isOnBoarding)

    /** The stored user properties that events carry; null when none are stored. */
    fun getUserPropertyBlob(): EventUserParams? = storage().getUserParams()

    fun getUserId(): Int = ServiceFactory.getInstance().coreServices.getUserSession().userId

    fun getDeviceInfo(): DeviceInfo = DeviceInfo()

    fun trackEvent(event: AnalyticsEvent) = send(event.invoke())

    fun trackEvent(event: app.AnalyticsEvent) = AnalyticsTracker().track(event)

    fun logEvent(name: String, properties: Map<String, Any?>) = send(properties + ("eventName" to name))

    /** A log line for the app's log pipe: the tag and the message go to the user log. */
    fun pushLogsDataHighway(tag: String, message: String) {
        D11Logger.log("$tag::$message")
    }

    private fun send(payload: Map<String, Any?>) {
        AnalyticsTracker().track(object : app.AnalyticsEvent {
            override fun invoke(): Map<String, Any?> = payload
        })
    }

    /** The device's ids as events carry them: no advertising id service is in the build (empty). */
    class DeviceInfo {
        fun gaId(): String = ""
    }
}
