package common

import android.app.usage.UsageStatsManager
import com.app.dream11.core.device.store.database.EventUserParams
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.PackageUsageStatModel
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

    /** Updates the onboarding state that the React onboarding journey reports (the stored one). */
    fun updateOnBoarding(isOnBoarding: Boolean) = setIsOnBoarding(isOnBoarding)

    /**
     * Sends the device's app usage of the last day, one [PackageUsageStatModel] per package (first
     * and last use, time in the foreground and visible), as the event sendUsageStats. Without usage
     * access the system gives no packages, and the list is empty.
     */
    fun sendUsageStats() {
        val manager = DreamApplication.getInstance().getSystemService(UsageStatsManager::class.java) ?: return
        val now = System.currentTimeMillis()
        val stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - DAY_MILLIS, now).orEmpty().map {
            PackageUsageStatModel(it.packageName, it.firstTimeStamp, it.lastTimeStamp, it.totalTimeInForeground, it.totalTimeVisible)
        }
        logEvent("sendUsageStats", mapOf("usageStats" to stats))
    }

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

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }

    /** The device's ids as events carry them: no advertising id service is in the build (empty). */
    class DeviceInfo {
        fun gaId(): String = ""
    }
}
