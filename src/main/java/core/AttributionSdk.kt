package core

import android.content.Context
import com.app.dream11.integration.EventTracker
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import o.ErrorLogger
import o.PreferenceStore
import o.`TextViewCompat$Api17Impl`

/**
 * The install-attribution source (AppsFlyer) as the app reads it, by tracker: whether this is the
 * install's first run, whether its conversion listener is registered, the conversion payloads it
 * reports and when the app launched. An install's conversion data comes as it is, with the install's
 * AppsFlyer id under "appsflyer_id"; an app-open attribution (a deep link into the running app) comes
 * marked with "data_type".
 */
object AttributionSdk : AppsFlyerConversionListener {
    private const val KEY_LAUNCHED = "attribution_launched_before"

    private val launchTime = System.currentTimeMillis()
    private val payloads = ReplaySubject.create<Map<String, String>>()
    private val firstRun: Boolean by lazy {
        val prefs = PreferenceStore.getInstance()
        val launchedBefore = prefs.getBoolean(KEY_LAUNCHED, false)
        prefs.putBoolean(KEY_LAUNCHED, true)
        !launchedBefore
    }

    @Volatile
    private var registered = false
    private var context: Context? = null

    /** Registers the conversion listener with AppsFlyer. */
    @JvmStatic
    fun register(context: Context) {
        this.context = context.applicationContext
        AppsFlyerLib.getInstance().registerConversionListener(context.applicationContext, this)
        registered = true
    }

    fun isFirstRun(tracker: EventTracker): Boolean = tracker == EventTracker.APPSFLYER && firstRun

    fun isRegistered(tracker: EventTracker): Boolean = tracker == EventTracker.APPSFLYER && registered

    fun getLaunchTime(tracker: EventTracker): Long = launchTime

    /** Every payload reported so far and those to come; nothing for other trackers. */
    fun getConversionData(tracker: EventTracker): `TextViewCompat$Api17Impl`<Map<String, String>> =
        `TextViewCompat$Api17Impl`(if (tracker == EventTracker.APPSFLYER) payloads else Observable.empty())

    override fun onConversionDataSuccess(data: MutableMap<String, Any?>?) {
        val payload = HashMap<String, String>()
        data?.forEach { (key, value) -> if (value != null) payload[key] = value.toString() }
        context?.let { payload["appsflyer_id"] = AppsFlyerLib.getInstance().getAppsFlyerUID(it) ?: "" }
        payloads.onNext(payload)
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String?>?) {
        val payload = HashMap<String, String>()
        data?.forEach { (key, value) -> if (value != null) payload[key] = value }
        payload["data_type"] = "app_open_attribution"
        payloads.onNext(payload)
    }

    override fun onConversionDataFail(error: String?) {
        ErrorLogger.log(IllegalStateException("AppsFlyer conversion data failed: $error"))
    }

    override fun onAttributionFailure(error: String?) {
        ErrorLogger.log(IllegalStateException("AppsFlyer app-open attribution failed: $error"))
    }
}
