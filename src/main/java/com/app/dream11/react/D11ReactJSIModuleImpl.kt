/*
 * Exposes native app services to a React Native JavaScript runtime. installJSIModule passes the
 * runtime's pointer to a native library that the companion loads, and the other public methods
 * cover local storage, feature flags, experiments, analytics, navigation, sharing, app updates and
 * in-app review. Navigation requests become FlowState objects: FlowRouter gets the first try, and
 * when it returns false, getIntentForScreen builds an Activity intent, which becomes the React
 * bottom-tabs screen when the target is the home activity and that feature is on. Work that
 * touches activities moves to the main thread, service calls often move to a background runner,
 * and internal helpers are kept reachable for the lambda classes that call back into this module.
 */
package com.app.dream11.react

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.app.dream11.chat.chatlist.ChatListFragment
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.model.UPCActionEvent
import com.app.dream11.sdui.Campaign
import com.app.dream11.sdui.SDUICampaignService
import com.app.dream11.utils.FlowStates
import com.app.dream11Pro.R
import com.clevertap.android.sdk.inbox.CTInboxActivity
import com.garmeza.feature.downloader.FileType
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.bridge.D11ReactNativeNavigationModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.module.annotations.ReactModule
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.AllowSmsNotificationInt as AllowSmsNotificationProperty
import common.AnalyticsEvent
import common.AppFeature
import app.AppLanguageSelectedProperty as AppLanguageProperty
import common.AppsFlyerHelper
import common.AppsFlyerUriStore
import common.AutoDownloader
import common.BackPressHandler
import common.BaseService
import common.BuildConfig
import common.CrashLogger
import common.D11Logger
import common.D11Storage
import app.DeepLinkRouter as DeepLinkingFeature
import common.DepositFeature
import common.DownloadHelper
import app.IsCommEmailVerifiedProperty as EmailVerifiedProperty
import common.EventLogUtil
import o.FeatureFlagStore
import o.FlowRouter
import common.ForceOpenDashboard
import common.GameConfigImpl
import common.HomeFeature
import app.PlayStoreRatingsBottomSheetLoaded as InAppReviewEvent
import o.SuccessStatusFlag as InAppReviewStatusProperty
import common.LanguageManager
import common.LeagueListingFeature
import common.LoginFeature
import app.IsMobileVerifiedProperty as MobileVerifiedProperty
import common.PerformanceUtils
import common.PermissionCallback
import common.PluggerConfig
import common.ProfileFeature
import common.ReactDataFetchConfig
import common.ReactEvent
import common.ReactEventEmitter
import common.ReactScreenPayload
import common.SecretsProvider
import common.StorageKeys
import common.UPCSuccessBottomSheetDialogFragment
import o.`SplineSet$CoreSpline` as UserBalanceProperty
import app.UserLanguageSelectedProperty as UserLanguageProperty
import common.bundleToMap
import common.convertToJsValue
import common.copyExtrasToIntent
import common.createReactBundle
import common.createWebViewFlowState
import common.downloadDebugApk
import shared.ReactEvents.send as emitReactEvent
import common.getBoolean
import common.getInt
import common.getLong
import common.PermissionHelper.request as getPermissionNew
import common.getString
import common.isDebugBuild
import common.logDebug
import util.AppLogger.logError
import o.mainScheduler as mainThreadScheduler
import common.openAppReviewFallback
import common.TaskRunner.runInBackground
import common.TaskRunner.runOnMainThread
import common.runSafely
import common.setUserSegmentAndUtmParams
import common.showStatusToast
import common.showWarningToast
import java.io.File
import java.io.Serializable
import java.lang.reflect.Type
import java.net.URI
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Registered under NAME, the same string getName returns, so the annotation and the runtime lookup
 * name stay in step.
 */
@ReactModule(name = D11ReactJSIModuleImpl.NAME)
class D11ReactJSIModuleImpl(context: ReactApplicationContext?) : D11ReactNativeNavigationModule(
    context
) {
    /**
     * One lazily created storage instance is used by both getValueFromLocalStorage and
     * setValueFromLocalStorage, so reads see this module's writes.
     */
    val d11Storage: D11Storage by lazy { D11Storage() }
    val loginFeature: LoginFeature by lazy { LoginFeatureProvider() }
    val appFeature: AppFeature by lazy { AppFeatureProvider() }
    val homeFeature: HomeFeature by lazy { HomeFeatureProvider() }
    val depositFeature: DepositFeature by lazy { DepositFeatureProvider() }
    val deepLinkingFeature: DeepLinkingFeature by lazy { DeepLinkingFeatureProvider() }
    private val featureFlagMapping = FeatureFlagStore.INSTANCE
    val leagueListingFeature: LeagueListingFeature by lazy { LeagueListingFeatureProvider() }
    val profileFeature: ProfileFeature by lazy { ProfileFeatureProvider() }

    // React Native 0.74 keeps these getters protected; the module's helper lambdas read them here.
    internal val moduleContext: ReactApplicationContext get() = reactApplicationContext
    /**
     * Null whenever no activity is attached, so every caller that starts or finishes activities
     * goes through a null-safe call.
     */
    internal val moduleActivity: Activity? get() = currentActivity

    /**
     * Runs synchronously on the JavaScript thread and hands its Boolean straight back to the
     * caller, so JavaScript learns at once whether the bindings were installed.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installJSIModule(): Boolean {
        val context = reactApplicationContext.javaScriptContextHolder
        // A pointer of 0 means the holder has no JavaScript runtime yet; in that case nothing is
        // installed and false is returned, so the call can be made again later.
        return if (context.get() != 0L) {
            nativeInstall(context.get())
            true
        } else {
            false
        }
    }

    /**
     * Implemented in the library loaded by the companion's init block; calling it without that
     * library present raises UnsatisfiedLinkError.
     */
    private external fun nativeInstall(jsiPtr: Long)

    fun isFeatureSwitchEnabled(): Any {
        return FeatureFlagStore.isEnabled()
    }

    fun getMlModelUnzip(): String {
        // The secret store is keyed by the device's node info, and a missing secret is returned as
        // an empty string rather than null.
        val secrets = SecretsProvider(ServiceFactory.getInstance().device.get().getNodeInfo())
        return secrets.getSecret(ML_MODEL_UNZIP_SECRET) ?: ""
    }

    /**
     * Runs on the main thread. When BackPressHandler asks for the dashboard, openNext routes there
     * and resets the handler itself; otherwise the handler is reset at once.
     */
    override fun handleBackPress() {
        runOnMainThread {
            if (BackPressHandler.shouldOpenDashboard()) {
                openNext(ForceOpenDashboard())
            } else {
                BackPressHandler.reset()
            }
            // Tell the JS side to leave React Native once the navigation has settled
            val exitExecutor = Executors.newSingleThreadScheduledExecutor()
            exitExecutor.schedule({
                emitReactEvent(
                    reactApplicationContext,
                    "ExitReactNative",
                    ReactEventEmitter.Payload.MapPayload(WritableNativeMap()),
                    false
                )
            }, 1, TimeUnit.SECONDS)
            // Shutting down right after scheduling still lets the already scheduled delayed task
            // run, because a scheduled executor keeps pending delayed tasks after shutdown by
            // default; no new tasks are accepted.
            exitExecutor.shutdown()
        }
    }

    /**
     * Any exception while reading the flag is treated as enabled, so a failed read returns true,
     * not false.
     */
    fun isPluggerFeatureFlagEnabled(): Boolean {
        return try {
            PluggerConfig.isAppDistributionFeatureFlagEnabled()
        } catch (ignore: Exception) {
            true
        }
    }

    fun getAppVersionName(): String {
        return BaseService.getInstance()
            .getAppEnvInfo()
            .appVersionName()
    }

    /**
     * Broadcasts TEAM_SWITCH_SUCCESSFUL through the app environment's feature-update channel so
     * native listeners can react.
     */
    fun onTeamSwitchedSuccessfully() {
        BaseService.getInstance()
            .getAppEnvInfo()
            .postFeatureUpdate(
                FeatureUpdate(
                    EventType.TEAM_SWITCH_SUCCESSFUL
                )
            )
    }

    /**
     * Resolution order: the three language keys first, then the DSPrefs timestamp key, then the
     * type-specific storage read. The result's Kotlin type varies: a String, Int or Boolean from
     * storage, a String from the Long retry, or the default string unchanged.
     */
    fun getValueFromLocalStorage(key: String, type: String, defaultValue: String): Any? {
        // handleAppLanguage returns null for every key except user_language, app_language and
        // lang_changed, and only that null lets the elvis fall through to the storage lookups.
        return handleAppLanguage(key, defaultValue) ?: if (key == "plugFeatureFlagLastFetchedTimeStamp") {
            // This key is read from the separate DSPrefs preferences file, not from d11Storage,
            // and is returned as a string whatever type was requested.
            handelDSPrefsStorage()
        } else {
            when (type) {
                "string" -> {
                    try {
                        // This key is never read from storage: the games list is rebuilt from the
                        // game config service on every call, even when nothing is stored under it.
                        if(key == "game_config_new"){
                            generateGames()
                        } else if (d11Storage.contains(key)) {
                            // When the campaign key is stored, the current sport's game name is
                            // returned in place of the stored value. When the key is absent, the
                            // default is returned.
                            if (key == StorageKeys.getCampaignKey()) {
                                fetchGameName()
                            } else {
                                d11Storage.getString(key)
                            }
                        } else {
                            defaultValue
                        }
                    } catch (e: Exception) {
                        defaultValue
                    }
                }
                "number" -> {
                    try {
                        if (d11Storage.contains(key)) {
                            // If getInt throws, for example for a value written with setLong, the
                            // catch below retries with getLong and returns that number as a
                            // string.
                            d11Storage.getInt(key)
                        } else {
                            // A default that is not an integer, such as "abc", throws here. The
                            // catch then tries getLong on the missing key, and the raw default
                            // string comes back if that fails too.
                            defaultValue.toInt()
                        }
                    } catch (e: Exception) {
                        try {
                            d11Storage.getLong(key).toString()
                        } catch (e2: Exception) {
                            defaultValue
                        }
                    }
                }
                "boolean" -> {
                    try {
                        if (d11Storage.contains(key)) {
                            d11Storage.getBoolean(key)
                        } else {
                            // toBoolean gives true only for "true" in any letter case; any other
                            // default, including "1", reads as false.
                            defaultValue.toBoolean()
                        }
                    } catch (e: Exception) {
                        defaultValue
                    }
                }
                else -> {
                    // An unrecognised type never touches storage and simply returns the default
                    // string.
                    defaultValue
                }
            }
        }
    }

    /**
     * The type string selects the typed getter. "blob" returns the experiment's whole value map as
     * JSON text and ignores variableKey. Any other type returns the raw value after
     * convertToJsValue.
     */
    fun getExperimentValue(variableKey: String, experimentIdentifier: String, type: String): Any? {
        val experimentClient = ServiceFactory.getInstance().experimentServices.get().experimentClient()

        return  when (type) {
            "string" -> {
                experimentClient.getString(experimentIdentifier, variableKey)
            }
            "number" -> {
                experimentClient.getNumber(experimentIdentifier, variableKey)
            }
            "boolean" -> {
                experimentClient.getBoolean(experimentIdentifier, variableKey)
            }
            "blob" -> {
                val experimentValues =  experimentClient.getBlobMap(experimentIdentifier)
                // JSONObject(Map) turns the blob map into one JSON object, for example a map of
                // a→1 becomes {"a":1}.
                JSONObject(experimentValues).toString()
            }

            else -> {
                convertToJsValue(experimentClient.getValue(experimentIdentifier, variableKey))
            }
        }
    }

    /**
     * Any exception, including a ClassCastException from a default of the wrong type, ends in the
     * outer catch and returns defaultValue unchanged.
     */
    fun getFeatureFlag(name: String, type: String, defaultValue: Any): Any? {
        val appService = ServiceFactory.getInstance().appService.get()
        return try {
            when (type) {
                "number" -> {
                    try {
                        // The getter is chosen by the default's runtime type. A default of 3 (Int)
                        // uses getInt, 3L uses getLong and 3.0 uses getDouble; any other Number
                        // type, such as Float, returns the default without a lookup.
                        return when (defaultValue) {
                            is Int -> appService.getInt(name, defaultValue)
                            is Long -> appService.getLong(name, defaultValue)
                            is Double -> appService.getDouble(name, defaultValue)
                            else -> defaultValue
                        }
                    } catch (ignore: java.lang.Exception) {
                    }
                    // Reached only when the typed lookup above throws, because each successful
                    // branch returns directly.
                    defaultValue
                }
                "boolean"-> {

                    // A default that is not a Boolean fails this cast, and the outer catch then
                    // returns the default.
                    return  appService.getBoolean(name, defaultValue as Boolean)
                }
                "string"->{

                    return appService.getString(name, defaultValue as String?)
                }
                "object" -> {

                    // The default must be a HashMap for the cast to pass, and the flag value is
                    // read back as a HashMap.
                    return appService.getObject(name, HashMap::class.java, defaultValue as HashMap<*, *>)

                }
                else -> {
                    defaultValue
                }
            }
        } catch (ignored: java.lang.Exception) {
            defaultValue
        }
    }

    /**
     * Unknown type strings are ignored, so nothing is written for them.
     */
    fun setValueFromLocalStorage(key: String, type: String, value: String) {
        when (type) {
            "string" -> {
                d11Storage.setString(key, value)
            }
            "number" -> {
                // Values above Int.MAX_VALUE are stored as Long, for example "3000000000" is
                // greater than 2147483647 and goes to setLong, while "42" goes to setInt. A value
                // that is not a whole number throws NumberFormatException to the caller.
                if (value.toLong() > Int.MAX_VALUE) {
                    d11Storage.setLong(key, value.toLong())
                } else {
                    d11Storage.setInt(key, value.toInt())
                }
            }
            "boolean" -> {
                d11Storage.setBoolean(key, value.toBoolean())
            }
        }
    }

    /**
     * Background flags are started only when the background-task switch is on; otherwise the call
     * does nothing.
     */
    internal fun updateUnannouncedFlags() {
        if (appFeature.isBackgroundTaskEnabled()) {
            appFeature.initiateBackgroundFlags()
        }
    }

    /**
     * Runs off the calling thread. The error text is both pushed as a log under REACT_NATIVE_CRASH
     * and recorded as a Throwable carrying that text.
     */
    fun sendCrashLogs(error: String) {
        runInBackground {
            appFeature.pushLogsDataHighway("REACT_NATIVE_CRASH", error)
            CrashLogger("REACT_NATIVE_CRASH").recordException(Throwable(error))
        }
    }

    /**
     * The events are tracked one after another on a single background task, in list order.
     */
    fun sendAnalyticsEventList(eventList: ArrayList<AnalyticsEvent>) {
        runInBackground {
            eventList.forEach { appFeature.trackEvent(it) }
        }
    }

    @ReactMethod
    fun getEventsGlobalProps(): HashMap<String, Any> {
        return try {
            EventLogUtil.fetchAppState()
        } catch (t: Throwable) {
            t.printStackTrace()
            HashMap()
        }
    }

    fun sendPerformanceData(tag: String, time: String, shouldSendEventOnProd: Boolean) {
        // Only tag and time are forwarded to PerformanceUtils.
        PerformanceUtils.sendPerformanceData(tag, time)
    }

    fun sendEvent(name: String, properties: HashMap<String, Serializable>) {
        runInBackground {
            // Logged on a background task, so the caller does not wait for the event pipeline.
            appFeature.logEvent(name, properties)
        }
    }

    /**
     * JavaScript's startFlow runs the first commit's StartFlowLambda, this call's fuller form (deep
     * links, RN routes, outside intents, then any flow state by name through the router); the
     * flow-state-only form below stays beside it.
     */
    override fun startFlow(name: String, map: Map<String, out Serializable>?) {
        D11Logger.log("JSI::startFlow::$name::props::${map.toString()}")
        // The props are copied into a new HashMap, so later changes to the caller's map do not
        // reach the flow, and null props become an empty map.
        runOnMainThread(StartFlowLambda(HashMap(map.orEmpty()), name, this))
    }

    /**
     * Takes a flow-state name only. An unknown name makes FlowStates.valueOf throw
     * IllegalArgumentException on the main thread. Each prop becomes a flow-state extra, and an
     * Activity intent is built only when FlowRouter returns false.
     */
    fun startFlowState(name: String, map: Map<String, out Serializable>?) {
        runOnMainThread {
            val state = FlowState(FlowStates.valueOf(name))
            map?.forEach { (key, value) -> state.putExtra(key, value) }
            if (!FlowRouter.apply(state, currentActivity)) {
                reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(state))
            }
        }
    }

    fun getEdgeMlConfigValues(): HashMap<String, String> {
        val defaultHashMap =  HashMap<String, String>().apply {
            put("neClientId", "YOUR_CLIENT_ID")
            put("neClientSecret", "YOUR_CLIENT_SECRET")
        }
        return defaultHashMap
    }

    /**
     * Both outcomes emit appsFlyerListener, so JavaScript gets one event per completed fetch. On
     * success the URI is read from AppsFlyerUriStore, not from the fetch result. On failure the
     * payload is a MapPayload built with no arguments.
     */
    fun getAppsFlyerUri() {
        AppsFlyerHelper.fetchAppsFlyerCampaign(reactApplicationContext).subscribe({
            emitReactEvent(
                reactApplicationContext,
                "appsFlyerListener",
                ReactEventEmitter.Payload.MapPayload(WritableNativeMap().apply {
                    putString("appsFlyerUri", AppsFlyerUriStore.getUri())
                }),
                false
            )
        }, {
            emitReactEvent(
                reactApplicationContext,
                "appsFlyerListener",
                ReactEventEmitter.Payload.MapPayload(),
                false
            )
        })
    }

    fun getCTUri(): String? {
        return ServiceFactory.getInstance().eventServicesManager.get().getCTUri()
    }

    fun setAutomationFlagsOnNative(
        device: String,
        getLatestFlagValues: Boolean,
        getMockDRSExperiments: Boolean
    ) {
        // The device id is updated before the flag fetches are applied and scheduled, all in that
        // order on one background task.
        runInBackground {
            deepLinkingFeature.updateDeviceId(device)
            deepLinkingFeature.applyFlagFetch(getLatestFlagValues)
            deepLinkingFeature.scheduleFlagFetch(getMockDRSExperiments)
        }
    }

    fun setMatchCentreLoaded(experimentNames: ArrayList<String>) {
        // Runs on the main thread; the experiment names are logged before the lambda runs.
        runOnMainThread {
            D11Logger.log("JSI::MC::$experimentNames")
            SetMatchCentreLoadedLambda(experimentNames).invoke()
        }
    }

    fun setDeviceIdForAutomation(device: String) {
        deepLinkingFeature.updateDeviceId(device)
    }

    fun isAutomatorBuild(): Boolean {
        return BuildConfig.AUTOMATOR
    }

    fun isPerfBuild(): Boolean {
        return BuildConfig.PERF
    }

    /**
     * Only EXT_OUTSIDEAPP opens the URL with an ACTION_VIEW intent. Every other type, including a
     * missing type or a null config, goes to startDeeplinkFlow, which does nothing without a url.
     */
    internal fun redirectToDeepLink(config: ReadableMap?) {
        when (config?.getString("type")) {
            "EXT_OUTSIDEAPP" -> {
                val uri = config.getString("url")
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                reactApplicationContext.currentActivity?.startActivity(
                    browserIntent
                )
            }
            else -> {
                startDeeplinkFlow(config)
            }
        }
    }

    fun fetchSlugAndGameIdFromUri(url: String): HashMap<String, Serializable> {
        // URI.create throws IllegalArgumentException for a malformed url, and that exception
        // reaches the caller. The slug is looked up from the resolved game id.
        val finalUri = URI.create(url)
        val gameId = deepLinkingFeature.resolveGameId(finalUri)
        val slug = deepLinkingFeature.getWlsSlug(gameId)
        return hashMapOf<String, Serializable>().apply {
            put("gameId", gameId)
            put("slug", slug)
        }
    }

    fun fetchAndUpdateLocalisationEnabled(): Boolean {
        // The status is stored in LanguageManager before it is returned, so native code and
        // JavaScript see the same value.
        val status: Boolean = appFeature.isLocalisationEnabled()
        LanguageManager.getInstance()
            .setLocalisationEnabled(status)
        return status
    }

    fun updateFirebaseAppInstanceId() {
        loginFeature.updateFirebaseAppInstanceId()
    }

    fun pushCTProfile() {
        loginFeature.pushCTProfile()
    }

    private fun startDeeplinkFlow(config: ReadableMap?) {
        config?.getString("url")?.run {
            // ForceOpenDashboard resolves the URL into a flow state, and it is delivered on the
            // main thread because the code that follows may start activities.
            ForceOpenDashboard().apply(this)
                .observeOn(mainThreadScheduler())
                .subscribe { state ->
                    state?.run {
                        // Every config entry is copied into the flow state, including "type",
                        // "url" and "clearTask". A value that is not Serializable is
                        // skipped.
                        config.entryIterator.forEach {
                            (it.value as? Serializable)?.let { value -> putExtra(it.key, value) }
                        }
                        // The task is cleared only when clearTask is present and true; a missing
                        // key leaves the back stack as it is.
                        if (config.hasKey("clearTask") && config.getBoolean("clearTask")) {
                            clearTask()
                        }
                        // Links with a tourID and a true genericRedirectionUrl take the
                        // match-lookup path and skip the router here. When the redirection toggle
                        // is off, that path opens nothing.
                        if (containsKey("tourID") && getBoolean("genericRedirectionUrl")) {
                            checkForGenericUrlRedirection(this)
                        }
                        else if (!FlowRouter.apply(
                            this,
                            currentActivity
                        )
                        )
                            // Fallback when FlowRouter returns false: an Activity intent is built
                            // from the same flow state.
                            reactApplicationContext.currentActivity?.startActivity(
                                getIntentForScreen(this))
                    }
                }
        }
    }


    fun dismissCleverTapAppInbox() {
        (reactApplicationContext.applicationContext as? DreamApplication)?.activityReference.let {
            if (it is CTInboxActivity) {
                val activity = currentActivity
                if (activity != null && !activity.isFinishing) {
                    it.finish()
                }
            }
        }
    }

    private fun checkForGenericUrlRedirection(flowState: FlowState) {
        // The tour lookup runs only when the feature toggle enables generic URL redirection.
        if (enableGenericUrlRedirection()) {
            val tourId = getTourId(flowState)
            fetchMatchInfo(tourId, flowState)
        }
    }

    private fun enableGenericUrlRedirection(): Boolean {
        return BaseService.getInstance().getFeatureToggle()
            .shouldEnableGenericUrlRedirection()
    }

    private fun getTourId(flowState: FlowState): Int {
        // Returns -1 when the flow state has no tourID.
        val tourId = flowState.getInt("tourID", -1)
        return tourId
    }

    private fun fetchMatchInfo(tourId: Int, flowState: FlowState) {
        // Lookup errors are only printed, so a failed lookup leaves the user where they are.
        BaseService.getInstance().getFeatureToggle()
            .getMatchInfo(tourId)
            .subscribe({ data -> onSuccessMatchInfo(data, flowState) }, { it.printStackTrace() })
    }

    /**
     * Only the first tour is used. Its next active match id is stored as roundID, then FlowRouter
     * is tried and an Activity intent is built if it returns false. With no tours, or no next
     * active match, nothing happens.
     */
    private fun onSuccessMatchInfo(data: FetchMatchInfoFromTourIdQuery.Data, flowState: FlowState) {
        if (data.tours.size > 0) {
            if (data.tours[0]?.nextActiveMatchDetails != null) {
                val nextActiveMatchDetailsId: Int? = data.tours[0]?.nextActiveMatchDetails?.id
                flowState.putExtra("roundID", nextActiveMatchDetailsId)
                if (FlowRouter.apply(flowState, currentActivity)) {
                    return
                }
                reactApplicationContext.currentActivity?.startActivity(
                    getIntentForScreen(
                        flowState
                    )
                )
            }
        }
    }

    /**
     * Only SHARE_EXTERNAL returns an Intent, for the caller to launch. Every other type acts right
     * away, or does nothing for an unknown type, and returns null.
     */
    internal fun checkAngGetExternalIntent(type: String, config: ReadableMap?): Intent? {
        when (type) {
            "SHARE_EXTERNAL" -> {
                // A missing msg becomes an empty string, so the share intent always carries text.
                val msg: String = config?.getString("msg") ?: ""
                return share(msg = msg, fileUrl = config?.getString("resourcePath"))
            }
            "DISMISS_FLOW" -> {
                currentActivity?.finish()
                return null
            }
            "ALNEREN_SHOP" -> {
                // The shop opens in a web-view flow state built from getAlnerenShopUrl and the
                // shop title supplied by homeFeature.
                val flowState = createWebViewFlowState(getAlnerenShopUrl(), homeFeature.getAlnerenShopTitle(), true)
                reactApplicationContext.currentActivity?.startActivity(
                    getIntentForScreen(
                        flowState
                    )
                )
                return null
            }
            "UPC_SUCCESS_BS" -> {
                // Posts an event carrying the type string "UPC_SUCCESS_BS" to the bottom sheet's
                // event flow.
                UPCSuccessBottomSheetDialogFragment.eventsFlow().post(
                    UPCActionEvent(
                        type
                    )
                )
                return null
            }
            "ALNEREN" -> {
                ServiceFactory.getInstance().platformService.get().openAlneren()
                return null
            }
            else -> {
                return null
            }
        }
    }

    fun getAlnerenShopUrl(): String {
        try {

            // Get the initial URI
            val originalUri = URI(homeFeature.getAlneRenWidgetUrl())

            // Extract the parts of the URI
            val scheme = originalUri.scheme
            val authority = originalUri.authority
            val path = originalUri.path
            val fragment = originalUri.fragment

            // Append new query parameters to existing query
            val userId: Int = appFeature.getUserId()
            val gaId = appFeature.getDeviceInfo().gaId()
            val newParams = "userId=$userId&advertiser_id=$gaId"

            // Modify the query
            val originalQuery = originalUri.rawQuery
            // The new parameters are appended after any existing raw query with &, or form the
            // whole query when there was none.
            val modifiedQuery = if (originalQuery != null) {
                "$originalQuery&$newParams"
            } else {
                newParams
            }

            // Construct a new URI with the modified query
            val modifiedUri = URI(URI(scheme, authority, path, null, null).toString() + "?" + modifiedQuery +
                (originalUri.rawFragment?.let { "#$it" } ?: ""))

            // The five-argument URI constructor quotes characters illegal in each part, so the
            // decoded scheme, authority and path are encoded again here. The query and fragment
            // are appended in their original encoded form.
            return modifiedUri.toString()
        } catch (e: Exception) {
            // Any parse or lookup failure falls back to the widget URL without the added
            // parameters.
            e.printStackTrace()
            return homeFeature.getAlneRenWidgetUrl()
        }
    }

    internal fun startAppUpdate(urlMap: HashMap<String, Serializable>?) {
        // Nothing happens without a current activity or an appUrl entry; both returns are silent.
        val activity: Activity = reactApplicationContext.currentActivity ?: return
        val url = urlMap?.get("appUrl") as String?
        url ?: return
        // Debug builds download the APK directly through downloadDebugApk. Other builds queue it
        // with AutoDownloader as an installable file titled with the app_update string.
        if (isDebugBuild) {
            downloadDebugApk(activity, "FantasyApp.apk", url)
        } else {
            // R.string.app_update
            val title = reactApplicationContext.getString(R.string.app_update)
            DownloadHelper.download(
                AutoDownloader.getInstance(activity),
                url,
                "APK",
                "FantasyApp.apk",
                FileType.INSTALL,
                title
            )
        }
    }

    internal fun appUpdateError() {
        // Emits downloadAppUpdate with the localized error message under "message" so JavaScript
        // can show it.
        val payload = ReactEventEmitter.Payload.MapPayload()
        payload.params.putString("message", reactApplicationContext.getString(R.string.app_update_error))
        ReactEventEmitter.emit(ReactEvent("downloadAppUpdate"), payload)
    }

    private fun requestWriteToExternal(
        map: HashMap<String, Serializable>?,
        success: (urlMap: HashMap<String, Serializable>?) -> Unit,
        fail: () -> Unit,
    ) {
        // From API 30 onward the success callback runs without asking. Older versions request
        // WRITE_EXTERNAL_STORAGE with request code 203, and both denied and blocked results call
        // fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            success(map)
        } else {
            getPermissionNew("android.permission.WRITE_EXTERNAL_STORAGE", object : PermissionCallback {
                override fun onGranted() {
                    success(map)
                }

                override fun onDenied() {
                    fail()
                }

                override fun onBlocked() {
                    fail()
                }
            }, currentActivity, 203)
        }
    }


    private fun share(msg: String, fileUrl: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        if (!fileUrl.isNullOrBlank()) {
            val fileWithinMyDir = File(reactApplicationContext.cacheDir, File(fileUrl.replace("file:///", "")).name)
            // The authority is the package name plus ".provider". FileProvider throws
            // IllegalArgumentException if the file lies outside the paths that provider is set up
            // to share.
            val fileNewUri: Uri = FileProvider.getUriForFile(
                reactApplicationContext, reactApplicationContext.packageName + ".provider", fileWithinMyDir
            )
            val imageType = "image/*"
            intent.type = imageType
            intent.setDataAndType(fileNewUri, reactApplicationContext.contentResolver.getType(fileNewUri))
            intent.putExtra(Intent.EXTRA_STREAM, fileNewUri)
            intent.putExtra(Intent.EXTRA_TITLE, msg)
        } else {
            intent.type = "text/*"
        }
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        // The read grant lets the chosen app open the shared file URI. NEW_TASK allows the chooser
        // to be started from a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return Intent.createChooser(intent, msg)
    }

    @Throws(JSONException::class)
    private fun generateGames(): String{
        val gameConfigImpl: GameConfigImpl = ServiceFactory.getInstance().gameConfigService.get()
        val gameConfigList = gameConfigImpl.getGames();
        val currentGameConfig = gameConfigImpl.getCurrentSport()
        return ArrayList<JSONObject>().apply {
            gameConfigList.forEach {
                val gameObject = JSONObject()
                gameObject.put("id", it.wlsId)
                gameObject.put("slug", it.wlsSlug)
                gameObject.put("wlsSlug", it.wlsSlug)
                gameObject.put("imgUrl", "")
                gameObject.put("gameName", it.gameName)
                gameObject.put("displayName", it.displayName)
                gameObject.put("iconUrl", it.iconImage)
                gameObject.put("selectedIconUrl", it.iconImage)
                // Exactly the games whose wlsSlug matches the current sport are marked selected.
                gameObject.put("isSelected", it.wlsSlug == currentGameConfig.wlsSlug)
                gameObject.put("isDreamTeamEnabled", it.isDreamTeamEnabled)
                // A null map removes the key through org.json's put, so games without animation
                // details have no navAnimationDetails field at all.
                gameObject.put("navAnimationDetails", getNavAnimationDetailsMap(it))
                gameObject.put("sportsIconConfig", getSportsIconConfigMap(it))
                this.add(gameObject)
            }
        }.toString()
    }

    @Throws(JSONException::class)
    private fun getNavAnimationDetailsMap(gameInfo: GameConfig): JSONObject?{
        // Returns null when the game has no navigation animation details.
        val data =  gameInfo.navAnimationDetails ?: return null
        return JSONObject().also {
            it.put("url", data.url)
            it.put("startsAt", data.startsAt)
            it.put("expiresAt", data.expiresAt)
            it.put("v2Url", data.v2Url)
        }
    }

    /**
     * Returns null both when the icon config is missing and when building the object throws.
     */
    private fun getSportsIconConfigMap(gameInfo: GameConfig): JSONObject?{
        try {
            val iconData =  gameInfo.sportsIconConfig
            iconData?.let{ config ->
                return JSONObject().also {
                    it.put("iconImage", config.iconImage)
                    it.put("selectedIconImage", config.selectedIconImage)
                    it.put("emptyStateUrl", config.emptyStateUrl)
                }
            } ?: run {
                return null
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }

    private fun fetchGameName(): String{
        return ServiceFactory.getInstance().gameConfigService.get().currentSport.gameName
    }

    private fun handelDSPrefsStorage(): String{
        val sharedPreferences: SharedPreferences = DreamApplication.getInstance().getSharedPreferences(
            "DSPrefs",
            Context.MODE_PRIVATE
        )
        // A missing timestamp reads as 0, so the caller gets "0".
        return sharedPreferences.getLong("config_fetched_timestamp", 0).toString()
    }

    /**
     * Handles only user_language and app_language, which return the selected locale's langKey or
     * the default when the locale is UNKNOWN, and lang_changed, which returns a Boolean. Null for
     * any other key tells the caller to keep looking.
     */
    private fun handleAppLanguage(key: String, defaultValue: String): Any? {
        val d11Locale = LanguageManager.getInstance()
        return when(key) {
            "user_language" -> {
                // The default is converted to a locale and passed as the fallback. If the result
                // is still UNKNOWN, the raw default string is returned.
                val locale = d11Locale.getSelectedLanguage(getD11Locale(defaultValue))
                if (locale != D11Locale.UNKNOWN) {
                    locale.langKey
                } else {
                    defaultValue
                }
            }
            "app_language" -> {
                val locale = d11Locale.getAppLanguage(getD11Locale(defaultValue))
                if (locale != D11Locale.UNKNOWN) {
                    locale.langKey
                } else {
                    defaultValue
                }
            }
            "lang_changed" -> {
                d11Locale.isLanguageChangedRN()
            }
            else -> null
        }
    }

    private fun getD11Locale(lang: String): D11Locale{
        // Only the four listed languages map to a locale; any other string, including an empty
        // one, maps to UNKNOWN.
        return when(lang){
            D11Locale.ENGLISH.langKey -> {
                D11Locale.ENGLISH
            }
            D11Locale.HINDI.langKey -> {
                D11Locale.HINDI
            }
            D11Locale.MARATHI.langKey -> {
                D11Locale.MARATHI
            }
            D11Locale.KANNADA.langKey -> {
                D11Locale.KANNADA
            }
            else -> {D11Locale.UNKNOWN}
        }
    }
    private fun openNext(dashBoardObservable: ForceOpenDashboard) {
        // The dashboard's flow state is requested with the top of the stack cleared, and it is
        // delivered on the main thread so activities can be started.
        val observable = dashBoardObservable.clearTopFromStack().observeOn(mainThreadScheduler())
        observable.subscribe { flowState ->
            if (!FlowRouter.apply(flowState, currentActivity)) {
                reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
            }
            // The back-press handler is reset after each emitted state has been routed or
            // launched.
            BackPressHandler.reset()
        }
    }

    /**
     * Builds the fallback intent for any flow state that FlowRouter did not handle, using the
     * flow's parent activity as the target.
     */
    internal fun getIntentForScreen(flowState: FlowState): Intent {
        logDebug("Get Intent called for Flow state $flowState")
        D11Logger.log("Get Intent called for Flow state $flowState")
        var intent = Intent(reactApplicationContext, flowState.getFlowState().parentActivity)
        // When the target is HomeActivity and React bottom tabs are on, the intent opens the
        // RN_HOME activity with the BottomTabs route. The flow's extras are merged over the
        // router's default props, so an extra replaces a default that has the same key.
        if ("HomeActivity" == flowState.getFlowState().parentActivity.simpleName && appFeature.isRNBottomTabsEnabled()) {
            val rnflowState = FlowState(FlowStates.RN_HOME)
            intent =
                Intent(reactApplicationContext, rnflowState.getFlowState().parentActivity)
            val payload = FlowRouter.createDefaultProps().apply {
                putAll(bundleToMap(flowState.extras))
            }
            intent.putExtras(
                createReactBundle(
                    ReactScreenPayload(ReactRoute.BottomTabs.name, payload)
                )
            )
        } else {
            // Other screens receive the whole flow state under "Flow_State" as well as each of its
            // extras copied onto the intent.
            intent.putExtra("Flow_State", flowState as Serializable)
            copyExtrasToIntent(flowState.extras, intent)
        }
        if (flowState.isTaskToBeCleared) {
            // Clearing the task needs NEW_TASK as well, so both flags are set together.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    fun playStoreAppUpdateSideDrawer(type: String) {
        val activity = reactApplicationContext.currentActivity

        // Only a ReactHomeActivity can show the app update prompt; for any other current activity,
        // or none, the call does nothing.
        if (activity is ReactHomeActivity) {
            activity.showAppUpdateIfNeeded()
        }
    }

    fun playStoreAppUpdate() {
    }

    fun onNewHomeOnBoardingInteracted(matchData: String) {}

    fun triggerFromNative(key: String, map: HashMap<String, Serializable>) {
        // The chat list fragment's tag, which the key's handler looks the fragment up by.
        val screenName = ChatListFragment::class.simpleName
        runOnMainThread {
            D11Logger.log("JSI::triggerFromNative::$key::$screenName")
            TriggerFromNativeLambda(key, this, map, screenName.orEmpty()).invoke()
        }
    }

    /**
     * The arguments arrive as value then key, and Crashlytics takes the key first. The key is set
     * on a background task.
     */
    fun setFirebaseCustomKey(value: String, key: String) {
        runInBackground {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
    }

    fun isNotificationUnsubscribed(): Boolean {
        return appFeature.isNotificationUnsubscribed()
    }

    fun isDreamTeamEnabled(): Boolean {
        return appFeature.isDreamTeamEnabled()
    }

    fun isOnBoarding(): Boolean {
        return appFeature.isCustomerOnboarding()
    }

    fun getDefaultGameIdToLandOn(): String {
        // A null game id becomes an empty string, so JavaScript always receives a String.
        return deepLinkingFeature.getActiveWlsId() ?: ""
    }

    fun mapWlsSlugToGameId(sport: String): String {
        // A sport with no known game id yields an empty string.
        return deepLinkingFeature.findWlsId(sport) ?: ""
    }

    fun isPipConditionEnabled():Boolean{
        return try {
            // Any exception while reading the PiP feature is treated as disabled.
            BaseService.getInstance().getPipFeature().isPipEnabled()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns the GPS provider state of the device.
     *
     * @return "GPS_ON" if GPS provider is available and enabled,
     *         "GPS_OFF" if GPS provider is available but disabled,
     *         "GPS_UNAVAILABLE" if GPS provider is not supported by the device.
     */
    fun checkGpsState(): String {
        // Any exception, such as a failed system-service cast, is reported as GPS_UNAVAILABLE
        // rather than raised.
        return try {
            val rnContext = reactApplicationContext
            val locationManager = rnContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isProviderAvailable = locationManager.allProviders.contains(LocationManager.GPS_PROVIDER)
            if (isProviderAvailable) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) "GPS_ON" else "GPS_OFF"
            } else "GPS_UNAVAILABLE"
        } catch (_: Exception) {
            "GPS_UNAVAILABLE"
        }
    }

    /**
     * Checks whether showing a notification permission rationale is required.
     *
     * @return `true` if the current Android SDK is 33 or higher, permission is not granted,
     * and the system judges that showing a permission rationale might be helpful;
     * `false` otherwise or if the current activity is null.
     */
    fun shouldShowNotificationPermission():Boolean{
        val context = reactApplicationContext.currentActivity
        return if(context != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            ActivityCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS ) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.shouldShowRequestPermissionRationale(context, android.Manifest.permission.POST_NOTIFICATIONS)
        }else false
    }

    fun updateUserSegmentAndSetUtmParams(userSegment: String?, appsFlyerUtmSource: Number?){
        // A null UTM source is passed on as 0.0.
        setUserSegmentAndUtmParams(userSegment, appsFlyerUtmSource?.toDouble() ?: 0.0)
    }

    /**
     * Retrieves the SDUI (Server-Driven UI) component layout for the specified component.
     *
     * @param componentName The identifier of the component to retrieve
     * @param defaultComponent The default component configuration as a JSON string
     * @param componentAlias The alias of the component
     * @param forceRefresh Whether the component should be fetched again
     * @return The component configuration as a JSON string, or [defaultComponent] on failure
     */
    fun getSDUIComponentLayout(componentName: String, defaultComponent: String, componentAlias: String, forceRefresh: Boolean): String {
        return try {
            val type: Type = object : TypeToken<Campaign>() {}.type
            // The default JSON is parsed into a Campaign so the service has something to return.
            // If that JSON does not parse, the catch returns the default string unchanged.
            val defaultComponentMap = Gson().fromJson<Campaign>(defaultComponent, type)
            val response: Campaign? =  SDUICampaignService.getInstance().getCampaign(componentName, defaultComponentMap, componentAlias, forceRefresh, true)

            // Gson serialises a null campaign as the text "null", not as the default.
            val json = Gson().toJson(response)
            json

        } catch (e: Exception) {
            logError(e)
            defaultComponent
        }

    }

    /**
     * Clears the SDUI (Server-Driven UI) storage cache.
     */
    fun clearSDUIStorage() {
        try {
            SDUICampaignService.getInstance().clearSDUIStorage()
        } catch (e: Exception) {
            logError(e)
        }
    }

    fun shouldFetchDataOnReact():Boolean{
        return ReactDataFetchConfig.shouldFetchData()
    }

    /**
     * The props are copied, and null becomes an empty map. sendScrollEvent runs for every action
     * name and posts nothing for names other than the four scroll names.
     */
    fun performAction(actionType: String, map: HashMap<String, Serializable>?) {
        // The four scroll action names post an update; the other actions run with their payload.
        runOnMainThread { sendScrollEvent(actionType) }
        runOnMainThread(PerformAction(HashMap(map.orEmpty()), actionType, this))
    }

    /**
     * The user property blob is read once, and missing values become 0, 0.0 or an empty string in
     * the tracked event. A successful request launches the review flow only when an activity is
     * given, and tracks whether that flow completed successfully. A failure is tracked, and the
     * fallback opened, only when its exception is a ReviewException.
     */
    internal fun performAppReviewAction(task: Task<ReviewInfo>, manager: ReviewManager, activity: Activity?) {
        val eventUserParams = appFeature.getUserPropertyBlob()
        val otp = eventUserParams?.allowSmsNotification
        val mobileVerified = eventUserParams?.isMobileVerified
        val isEmailVerified = eventUserParams?.isCommEmailVerified
        val userLanguage = eventUserParams?.userLanguageSelected
        val appLanguage = eventUserParams?.appLanguageSelected
        val userBalance = eventUserParams?.userCurrentBalance
        if (task.isSuccessful) {
            // Ask the user if they want to share their opinion.
            val reviewInfo: ReviewInfo = task.result
            activity?.let{
                val flow: Task<Void> = manager.launchReviewFlow(it, reviewInfo)
                // The review event is tracked when the review flow completes, with the flow task's
                // success as the status.
                flow.addOnCompleteListener { appReviewInfotask ->
                    val inAppReviewStatus = InAppReviewStatusProperty(appReviewInfotask.isSuccessful)
                    appFeature.trackEvent(
                        InAppReviewEvent(
                            AllowSmsNotificationProperty(otp?.toInt() ?: 0),
                            AppLanguageProperty(appLanguage ?: ""),
                            UserBalanceProperty(userBalance?.toDouble() ?: 0.0),
                            EmailVerifiedProperty(isEmailVerified?.toInt() ?: 0),
                            MobileVerifiedProperty(mobileVerified?.toInt() ?: 0), inAppReviewStatus,
                            UserLanguageProperty(
                                userLanguage ?: ""
                            )
                        )
                    )
                }
            }
        } else {
            val reviewException = task.exception
            if (reviewException is ReviewException) {
                val inAppReviewStatus = InAppReviewStatusProperty(false)
                appFeature.trackEvent(
                    InAppReviewEvent(
                        AllowSmsNotificationProperty(otp?.toInt() ?: 0),
                        AppLanguageProperty(
                            appLanguage ?: ""
                        ),
                        UserBalanceProperty(userBalance?.toDouble() ?: 0.0),
                        EmailVerifiedProperty(isEmailVerified?.toInt() ?: 0),
                        MobileVerifiedProperty(mobileVerified?.toInt() ?: 0), inAppReviewStatus,
                        UserLanguageProperty(
                            userLanguage ?: ""
                        )
                    )
                )
                // The fallback review screen opens only when an activity is available.
                activity?.let { activity->
                    openAppReviewFallback(activity)
                }
            }
        }
    }

    /**
     * status is PerformAction's shouldBlockScreenShot; the first commit's ToggleScreenShotLambda is
     * this call's body (true blocks screenshots unless the screenshot policy allows them).
     */
    internal fun toggleScreenShot(status:Boolean){
        runOnMainThread(ToggleScreenShotLambda(status))
    }

    /**
     * PerformAction's createDpayWalletAccount: the first commit's CreateWalletAccountAction is this
     * call's body (the payments SDK's DreamX wallet account, tracked as DP_JIT or DP_Withdrawal).
     */
    internal fun createWalletAccount(payload: ReadableMap?){
        runSafely {
            CreateWalletAccountAction(payload, this).invoke()
        }

    }

    private fun sendScrollEvent(eventName: String) {
        // Maps the four SCROLL_* names to scroll events. Any other name gives null, and nothing is
        // posted.
        val event = when(eventName) {
            SCROLL_UP -> EventType.SCROLLVIEW_SCROLLED_UP
            SCROLL_DOWN -> EventType.SCROLLVIEW_SCROLLED_DOWN
            SCROLL_END -> EventType.SCROLLVIEW_SCROLL_ENDED
            SCROLL_START -> EventType.SCROLLVIEW_SCROLL_STARTED
            else -> {
                null
            }
        }
        event?.let {
            BaseService.getInstance().getAppEnvInfo()
                .postFeatureUpdate(FeatureUpdate(event))
        }
    }


    internal fun showToast(title: String, description: String?, type: String?) {
        // The toast is attached to the first child of the activity's content view. Without an
        // activity or that child, nothing is shown.
        val activity = reactApplicationContext.currentActivity ?: return
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        val view = contentView?.getChildAt(0)
        view?.let {
            // "warning" shows a warning toast. Any other type, including null, shows a status
            // toast that is marked success only for "success".
            if (type == "warning") {
                showWarningToast(activity, it, title, description)
            } else {
                showStatusToast(activity, it, title, description, type == "success")
            }
        }
    }

    fun writeUserLogs(tag: String, time: String) {
        // The tag is prefixed with "RN::" to tell React Native entries apart from other user logs.
        D11Logger.writeUserLog("RN::" + tag, time)
    }


    companion object {
        const val ML_MODEL_UNZIP_SECRET = "ML_MODEL_UNZIP_SECRET"
        const val NAME = "D11JSIModule"
        /**
         * The four scroll action names that sendScrollEvent recognises when performAction forwards
         * them.
         */
        const val SCROLL_UP = "scrollUp"
        const val SCROLL_DOWN = "scrollDown"
        const val SCROLL_END = "scrollEnd"
        const val SCROLL_START = "scrollStart"

        // Native part of the JSI bindings
        init {
            // The companion's init block runs while the outer class is initialised, so the library
            // is loaded before any instance can call nativeInstall.
            try {
                System.loadLibrary("d11androidcpp")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Must match the name in the ReactModule annotation above.
     */
    override fun getName(): String {
        return NAME
    }

}
