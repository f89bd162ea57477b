package common

import android.app.Application
import app.EventTracker
import com.appsflyer.share.ShareInviteHelper
import io.reactivex.Single

/**
 * The events manager. The device is resolved through the function only when it is needed.
 */
class EventServicesManagerImpl(
    private val app: Application,
    uiListener: UIListener,
    private val device: () -> DeviceService,
    appService: AppService,
    httpClient: AppHttpClient,
) : EventServicesManager {
    @Volatile
    var isInitialized: Boolean = false
        private set

    /**
     * Starts the in-house event tracker on the events endpoint (setting `events.url`) and marks
     * the event services started; calling it again has no further effect.
     */
    override fun initialize() {
        // The tracker chains crashes to the default handler, which Android's runtime installs
        // before any app code runs; a host that installs none (a plain JVM) gets the JVM's own
        // behaviour: the exception is printed.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"" + thread.name + "\" ")
                e.printStackTrace()
            }
        }
        EventTracker.initialize(app, object : CrashReporter {
            override fun report(e: Exception) = ErrorLogger.logException(e)
        }, UrlProvider.getEventsUrl(), null, true, false)
        isInitialized = true
    }

    /**
     * The user's referral link: the attribution SDK's (AppsFlyer's) invite link, with the referral
     * code in its ad set's redirect; an error when the SDK can't build it.
     */
    override fun fetchReferralLink(referralCode: String): Single<String> = Single.fromCallable {
        ShareInviteHelper.generateInviteUrl(app)
            .addParameter("af_adset", "redirectUrl_https://www.app.example/referral?referralCode=$referralCode")
            .generateLink()
    }
}
