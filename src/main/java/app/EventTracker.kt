/*
 * Batches analytics events on one process-wide tracker and sends them over HTTP, saving pending
 * events when the process crashes or the app goes to background without a network. initialize
 * creates the instance once. track merges device info and an event time into the params and hands
 * them to an EventBatcher, which calls flush with JSON strings. flush posts the batch to the main
 * endpoint when sending is enabled and, in debug mode, also posts a reshaped copy through a second
 * client built from s. Lifecycle callbacks replay stored events on foreground and flush or persist
 * them on background.
 */
package app

import android.app.Application
import common.CrashReporter
import common.EventBatcher

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * sendEnabled and debugMode are nullable and count as on only when exactly true; s, when not
 * blank, becomes the base URL of the second client.
 */
class EventTracker(private val applicationContext: Application, crashReportImpl: CrashReporter,
             private var baseUrl: String = "https://events-framework.example/",
             s: String? = null,
             private val sendEnabled: Boolean? = true,
             private val debugMode: Boolean? = true) :
    Thread.UncaughtExceptionHandler {


    /**
     * A var because setEnabled rebuilds it after changing baseUrl.
     */
    private var apiClient: ApiClient = ApiClient(applicationContext, baseUrl)
    /**
     * Stays uninitialized when s is null or blank; flush checks isInitialized before using it.
     */
    private lateinit var absoluteUrlHttpClient: ApiClient
    private var loggingEnabled = false
    /**
     * Also serves as the activity count that the lifecycle callbacks read and write.
     */
    private var trackingLevel: Int = 1

    fun getTrackingLevel(): Int {
        return trackingLevel
    }

    fun setTrackingLevel(level: Int) {
        trackingLevel = level
    }


    fun setLoggingEnabled(enabled: Boolean){
        loggingEnabled=enabled
    }

    fun isLoggingEnabled():Boolean{
      return loggingEnabled
    }

    /**
     * The batcher calls the companion flush when it sends, so flush must cope with being called
     * from the batcher.
     */
    private val eventQueue = EventBatcher(applicationContext, crashReportImpl, ::flush)
    private val defaultHandler: Thread.UncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    // Installed as soon as the handler it chains to is read: one that another thread sets in between
    // (a crash reporter that starts in the background) stays in the chain.
    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    companion object {

        private var instance: EventTracker? = null

        /**
         * The first call wins and later calls are ignored; this overload keeps the default
         * baseUrl.
         */
        fun initialize(applicationContext: Application, crashReportImpl: CrashReporter, s: String?, b: Boolean?, b1: Boolean?) {
            if (instance == null) {
                instance = EventTracker(applicationContext, crashReportImpl, s = s, sendEnabled = b, debugMode= b1)
            }
        }

        fun initialize(applicationContext: Application, crashReportImpl: CrashReporter, baseUrl: String, s: String?, b: Boolean?, b1: Boolean?) {
            if (instance == null) {
                instance = EventTracker(applicationContext, crashReportImpl, baseUrl, s, sendEnabled=b, debugMode= b1)
            }
        }


        fun setFlushLevel(i: Int) {
            instance?.eventQueue?.setBatchSize(i)
        }

        /**
         * Milliseconds become whole seconds by integer division: 1500 gives 1 and 999 gives 0.
         */
        fun setFlushIntervalMs(l: Long) {
            instance?.eventQueue?.setFlushIntervalSeconds(l / 1000)
        }

        /**
         * With z false, params overwrite device info on duplicate keys and eventTime is added
         * last, so it replaces any eventTime in params. With z true, params are recorded
         * unchanged, with no device info or time.
         */
        fun track(name: String, params: Map<String, Any>, z: Boolean) {
            val _instance = instance

            if (!z) {
                _instance?.eventQueue?.record(name, (_instance.info
                        + params)
                        + ("eventTime" to System.currentTimeMillis().toString()))
            } else if (_instance != null) {
                _instance.eventQueue.record(name, params)
            }

        }

        /**
         * Same as track with z false.
         */
        fun track(name: String, params: Map<String, Any>) {
            instance?.eventQueue?.record(name, (instance?.info!!
                    + params)
                    + ("eventTime" to System.currentTimeMillis().toString()))
        }

        private fun checkInitialised() {
            if (instance == null) throw Exception("Tracker not initialised")
        }

        private var sn: String = ""

        /**
         * Each string must parse as a JSON object, or the JSONObject constructor throws and that
         * batch is not sent.
         */
        fun flush(events: Collection<String>) {
            checkInitialised()
            // The local copy gives the async callbacks below a non-null tracker to read.
            val instance = instance ?: return
            if (instance.sendEnabled == true) {
                val api = instance.apiClient.api()


                val array = JSONArray(events.map { JSONObject(it) })

                // The call is asynchronous; both callbacks only read the batch size when logging
                // is on, and nothing here retries a failure.
                api.batchEvent(EventBatch(array))
                        .enqueue(object: ApiCallback<Void>{
                            override fun onFailure(call: ApiCall<Void>, t: Throwable) {
                                if (instance.loggingEnabled){
                                    // only the batch size is read here
                                    events.size
                                }
                            }

                            override fun onResponse(call: ApiCall<Void>,
                                 response: ApiResponse<Void>) {
                                if (instance.loggingEnabled){
                                    events.size
                                }
                            }
                        })

            }
            // Independent of sendEnabled: with sendEnabled false and debugMode true, events go
            // only to the second client.
            if (instance::absoluteUrlHttpClient.isInitialized && instance.debugMode == true) {
                val api = instance.absoluteUrlHttpClient.api()
                // Lifts eventName and selected fields out of props to the top level and keeps
                // props as well; missing fields take the defaults of optInt, optLong and
                // optString. Example: {"eventName":"open","props":{"userId":7}} becomes eventName
                // "open", userId 7, eventTime 0 and so on, plus the same props.
                val parsedEvents = events.map { jsonStr ->
                    val oldJsonObj = JSONObject(jsonStr)
                    try {
                        JSONObject()
                                .put("eventName", oldJsonObj.optString("eventName"))
                                .put("userId", oldJsonObj.getJSONObject("props")
                                        .optInt("userId"))
                                .put("eventTime", oldJsonObj.getJSONObject("props")
                                        .optLong("eventTime"))
                                .put("app_version", oldJsonObj.getJSONObject("props")
                                        .optString("app_version"))
                                .put("platform", oldJsonObj.getJSONObject("props")
                                        .optString("platform"))
                                .put("os_version", oldJsonObj.getJSONObject("props")
                                        .optString("os_version"))
                                .put("network_provider", oldJsonObj.getJSONObject("props")
                                        .optString("network_provider"))
                                .put("state", oldJsonObj.getJSONObject("props")
                                        .optString("state"))
                                .put("props", oldJsonObj.getJSONObject("props"))
                    } catch (e: Exception) {
                        // getJSONObject throws when props is missing, so such an event is sent in
                        // its original shape.
                        JSONObject(jsonStr)
                    }
                }

                val array = JSONArray(parsedEvents)

                api.batchGooglePubSubEvent(EventBatch(array))
                        .enqueue(object: ApiCallback<Void>{

                            override fun onResponse(call: ApiCall<Void>,
                                 response: ApiResponse<Void>) {
                                if (instance.loggingEnabled){
                                    events.size
                                }
                            }


                            override fun onFailure(call: ApiCall<Void>, t: Throwable) {
                                if (instance.loggingEnabled){
                                    events.size
                                }
                            }
                        })
            }
        }


        /**
         * Turning on switches the default events URL to the load URL; turning off later leaves
         * whatever URL is set. apiClient is rebuilt on every call, even when the URL is unchanged.
         */
        @Synchronized
        fun setEnabled(z: Boolean) {
            instance?.let {
                instance!!.setLoggingEnabled(z)
                it.baseUrl = if (z && it.baseUrl== "https://events-framework.example/")"https://event-framework-load.example/" else it.baseUrl
                it.apiClient = ApiClient(it.applicationContext,it.baseUrl)
            }
        }
    }

    /**
     * Built once at construction, so track attaches the same device fields to every event;
     * device_name repeats the model value.
     */
    private val info: Map<String, String> = HashMap<String, String>().apply {
        put("app_name", DeviceInfo.appName(applicationContext))
        put("app_version", DeviceInfo.appVersion(applicationContext))
        put("os", DeviceInfo.os())
        put("mobile", DeviceInfo.mobile())
        put("model", DeviceInfo.model())
        put("os_version", DeviceInfo.osVersion())
        put("screen_resolution", DeviceInfo.screenResolution(applicationContext))
        put("network_provider", DeviceInfo.networkProvider(applicationContext))
        put("device_name", DeviceInfo.model())
        if (sn.isNotEmpty()) {
            put("_sn", sn)
        }
    }

    /**
     * Runs after eventQueue and info are set, so stored events can be replayed at once on startup.
     */
    init {
        if (s != null && !s.isBlank()) {
            absoluteUrlHttpClient = ApiClient(applicationContext, s)
        }
        eventQueue.replayStored()
        applicationContext.registerActivityLifecycleCallbacks(object : AppLifecycleCallbacks() {
            override fun getActivityCount(): Int {
                return getTrackingLevel()
            }

            override fun setActivityCount(count: Int) {
                setTrackingLevel(count)
            }

            override fun onAppForeground() {
                eventQueue.replayStored()
            }

            override fun onAppBackground() {
                // With a network, pending events are sent now; without one they are saved and
                // replayed on the next foreground.
                if (DeviceInfo.isNetworkAvailable(applicationContext)) {
                    eventQueue.flush()
                } else {
                    eventQueue.persist()
                }
            }
        })
    }

    /**
     * Saves pending events first; finally hands the crash to the earlier handler even if saving
     * throws.
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            eventQueue.persist()
        } finally {
            defaultHandler.uncaughtException(thread, ex)
        }
    }
}
