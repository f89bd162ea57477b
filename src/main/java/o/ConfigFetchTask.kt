/*
 * Loads the SDK's remote configuration and pushes it into the shared SdkCore and SdkState
 * singletons. Construction records app and device version data and saves the API key, endpoint and
 * app version to PlotlinePrefs. It also logs an update event when the stored nonzero version code
 * is lower than the current one. Running the task calls fetch on a background thread, which
 * applies a cached config while it is within its ttl and otherwise requests one over the network.
 * applyConfig then stores each config section, marks the SDK ready and replays events recorded
 * before that point.
 */
package o

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import core.NetworkCalls
import core.SdkState
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import o.ComputableLiveData as SdkCore

class ConfigFetchTask(context: Context, var apiKey: String?, var screen: String?) :
    AsyncTask<Any, Any, Void>() {
    val appContext: Context = context.applicationContext

    /**
     * Filled in by init; if init throws early, the fields it had not yet reached keep these empty
     * defaults.
     */
    var appVersion: String? = ""
    var sdkVersion: String = ""
    var versionCode: String = ""
    var deviceModel: String = ""
    var manufacturer: String = ""

    init {
        // Every step shares this one try block, so a failure such as a non-numeric stored version
        // code stops the remaining steps, including saving the new version code.
        try {
            SdkCore.getInstance().initDatabase(context)
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            sdkVersion = Build.VERSION.SDK_INT.toString()
            PlotlinePrefs.putString(context, "apiKey", apiKey)
            PlotlinePrefs.putString(context, "endpoint", SdkCore.getInstance().getApiUrl())
            PlotlinePrefs.putString(context, "appVersion", appVersion)
            deviceModel = Build.MODEL
            manufacturer = Build.MANUFACTURER
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
            val oldVersion = PlotlinePrefs.getString(context, "appVersionCode", "") ?: ""
            if (!oldVersion.isEmpty()) {
                val oldVersionCode = Integer.valueOf(oldVersion).toInt()
                val newVersionCode = Integer.valueOf(versionCode).toInt()
                // Example: a stored "41" and a current 42 log App Updated with oldVersion "41" and
                // currentVersion 42. An empty stored value on first run, a stored 0, or an equal
                // or lower current code logs nothing.
                if (oldVersionCode != 0 && newVersionCode > oldVersionCode) {
                    val properties = JSONObject()
                    properties.put("oldVersion", oldVersion)
                    properties.put("currentVersion", newVersionCode)
                    SdkCore.logEvent("Default: App Updated", properties)
                }
            }
            // Saved after the comparison so the next launch compares against this version.
            PlotlinePrefs.putString(context, "appVersionCode", versionCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInBackground(vararg params: Any): Void? {
        return fetch()
    }

    /**
     * Sets the API key and app version on SdkState before any config is applied. A fresh cached
     * config is applied directly on this thread. Otherwise sendInit's callback applies the
     * response's "data" object, or the whole response when it has none.
     */
    fun fetch(): Void? {
        val info = SdkCore.getInstance()
        SdkState.getInstance().setApiKey(apiKey)
        SdkState.getInstance().getPlatformInfo().setAppVersion(appVersion)
        val cached = cachedConfig()
        if (cached == null) {
            NetworkCalls.sendInit { persist(it.optJSONObject("data") ?: it) }
        } else {
            applyConfig(cached)
        }
        return null
    }

    /**
     * The four arrays read first are required: if any is missing, getJSONArray throws before any
     * setter runs and the final catch skips the whole config. Every later section is optional and
     * guarded by has(). The order after the sections matters: ready is set and App Open is logged
     * before server events and the recent events are replayed.
     */
    fun applyConfig(result: JSONObject) {
        val compositeCodeEvents = HashMap<String, ArrayList<JSONObject>>()
        try {
            val events = result.getJSONArray("events")
            val attributes = result.getJSONArray("attributes")
            val studies = result.getJSONArray("studies")
            val compositeEventArray = result.getJSONArray("compositeCodeEvents")
            // Groups entries by codeEventName; entries named cart, buy, cart give {cart: 2
            // entries, buy: 1 entry}. An entry without codeEventName throws and aborts the config.
            for (i in JsonUtils.toObjectList(compositeEventArray)) {
                val codeEventName = i.getString("codeEventName")
                if (!compositeCodeEvents.containsKey(codeEventName)) {
                    compositeCodeEvents[codeEventName] = ArrayList()
                }
                compositeCodeEvents[codeEventName]?.add(i)
            }
            if (result.has("shouldRegisterAttributesEvents")) {
                SdkCore.getInstance()
                    .setTrackingEnabled(result.getBoolean("shouldRegisterAttributesEvents"))
            }
            if (result.has("shouldEnableFlows")) {
                SdkCore.setEnabled(result.getBoolean("shouldEnableFlows"))
            }
            if (result.has("searchIntervalMillis")) {
                val searchDelay = result.getLong("searchIntervalMillis")
                SdkCore.getInstance().setSearchInterval(searchDelay)
            }
            if (result.has("scrollIntervalMillis")) {
                val scrollDelay = result.getLong("scrollIntervalMillis")
                SdkCore.getInstance().setScrollInterval(scrollDelay)
            }
            if (result.has("productColors")) {
                SdkCore.setProductColors(result.getJSONObject("productColors"))
            }
            if (result.has("studyLandscapeWidth")) {
                val width = result.getInt("studyLandscapeWidth")
                SdkCore.getInstance().setLandscapeWidth(width)
            }
            if (result.has("journeys")) {
                val journey = result.getJSONArray("journeys")
                SdkState.getInstance().getCampaignManager().onJourneysReceived(journey)
                // The default of 10 applies when decisionTaskInterval is absent. The task is
                // created only once, so a later config cannot change the interval of an existing
                // task.
                var interval = 10
                if (result.has("decisionTaskInterval")) {
                    interval = result.getInt("decisionTaskInterval")
                }
                if (SdkCore.getInstance().getJourneyTask() == null) {
                    SdkCore.getInstance().setJourneyTask(JourneyDecisionTask(interval))
                }
            }
            if (result.has("flows")) {
                val flowConfig = result.getJSONArray("flows")
                SdkState.getInstance().getCampaignManager().onFlowsReceived(flowConfig)
            }
            if (result.has("pageCaptureUsers")) {
                try {
                    val capture = result.getJSONObject("pageCaptureUsers")
                    SdkCore.getInstance().setPageCapture(capture)
                    // Page capture is launched on the main thread with the screen given to the
                    // constructor. This inner try keeps a bad pageCaptureUsers value from aborting
                    // the rest of the config.
                    Handler(Looper.getMainLooper()).post { flushEvents() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (result.has("metricEventsType")) {
                val type = result.optString("metricEventsType", "NONE")
                SdkCore.getInstance().setMetricType(type)
                // Only ALL and SELECTED create a batcher; for NONE or any other value the type is
                // stored but no batcher is made. Defaults are 100 events per batch and a 30 second
                // interval, and an existing batcher keeps its original sizes.
                if (type == "ALL" || type == "SELECTED") {
                    var batchSize = 100
                    var intervalSec = 30
                    if (result.has("maxEventsBatch")) {
                        batchSize = result.getInt("maxEventsBatch")
                    }
                    if (result.has("maxEventsWaitTime")) {
                        intervalSec = result.getInt("maxEventsWaitTime")
                    }
                    if (SdkCore.getInstance().getBatcher() == null) {
                        SdkCore.getInstance().setBatcher(EventBatcher(batchSize, intervalSec))
                    }
                    if (type == "SELECTED") {
                        val storedEvents = result.optJSONArray("storedEvents")
                        val storedAttrs = result.optJSONArray("storedAttributes")
                        SdkCore.getInstance().setStoredEvents(JsonUtils.toList(storedEvents))
                        SdkCore.getInstance().setStoredAttributes(JsonUtils.toList(storedAttrs))
                    }
                }
            }
            if (result.has("metricEvents")) {
                val metricEventNames = result.getJSONArray("metricEvents")
                SdkCore.getInstance().setMetricEvents(JsonUtils.toList(metricEventNames))
            }
            if (result.has("sessionLimit")) {
                val limit = result.optInt("sessionLimit", 0)
                SdkCore.getInstance().setSessionLimit(limit)
            }
            if (result.has("minVideoAnalyticsDuration")) {
                SdkCore.getInstance().setMinVideoDuration(result.getInt("minVideoAnalyticsDuration"))
            }
            if (result.has("widgets")) {
                val widgets = result.getJSONArray("widgets")
                WidgetStore.store(WidgetConfig(widgets))
            }
            SdkCore.getInstance().setUserEvents(JsonUtils.toList(events))
            SdkCore.getInstance().setUserAttributes(JsonUtils.toList(attributes))
            SdkCore.getInstance().setGraphs(compositeCodeEvents)
            SdkState.getInstance().getCampaignManager().onStudiesReceived(studies)
            SdkCore.getInstance().setReady(true)
            SdkCore.setDefaults(JSONObject())
            SdkCore.logEvent("Default: App Open")
            // A malformed server event stops the remaining server events but, being caught here,
            // not the rest of the config.
            if (result.has("serverEvents")) {
                try {
                    val serverEvents = result.getJSONArray("serverEvents")
                    for (i in 0 until serverEvents.length()) {
                        val serverEvent = serverEvents.getJSONObject(i)
                        SdkCore.logEvent(serverEvent.getString("eventName"), serverEvent.getJSONObject("properties"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            if (result.has("res")) {
                try {
                    val res = result.getJSONArray("res")
                    for (i in 0 until res.length()) {
                        val gender = res.getString(i)
                        ResourceLoader.load(gender, appContext, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            for (value in SdkCore.getInstance().getPendingItems()) {

            }
            // Recent events are logged again now that the SDK is ready, then cleared so a later
            // applyConfig does not log them a second time.
            SdkCore.getInstance().flush()
            val distinct = SdkCore.getInstance().getRecentEvents()
            for (pair in distinct) {
                SdkCore.logEvent(pair.first, pair.second)
            }

            SdkCore.getInstance().clearRecentEvents()

            // Pending defaults are applied and synced only when at least one is present, replacing
            // the empty defaults set above.
            if (SdkCore.getInstance().getPendingDefaults().length() > 0) {
                SdkCore.setDefaults(SdkCore.getInstance().getPendingDefaults())
                SdkCore.getInstance().sync()
            }
            // Runs last, so any exception earlier in the method leaves the session tracker
            // unstarted.
            SdkCore.getInstance().getSessionTracker().start(appContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Forwards the network response to applyConfig; nothing is written to ConfigCache here.
     */
    private fun persist(configResponse: JSONObject) {
        applyConfig(configResponse)
    }

    private fun flushEvents() {
        val screen = screen
        PageCaptureLauncher.launch(screen)
    }

    companion object {

        /**
         * Returns the cached config only while it is fresh. With timestamp 1000 and ttl 600, a
         * call at 1500 (age 500) returns it, while one at 1700 (age 700) returns null. A missing
         * cache, a null ttl or timestamp, or any failure also returns null, which sends fetch to
         * the network. Age comes from System.currentTimeMillis, so ttl is compared as
         * milliseconds.
         */
        @JvmStatic
        fun cachedConfig(): JSONObject? {
            try {
                val cachedConfig = ConfigCache.load()
                if (cachedConfig != null) {
                    val ttl = cachedConfig.ttl
                    val timestamp = cachedConfig.timestamp
                    if (ttl != null && timestamp != null) {
                        val now = System.currentTimeMillis()
                        if (now - timestamp.toLong() <= ttl.toLong()) {
                            return JSONObject(cachedConfig.json)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
