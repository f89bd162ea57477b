/*
 * Resolves feature flag values and keeps them fresh by fetching remote configs. Lookups read a
 * two-tier ConfigStore of string values: values fetched in this run come first, then values loaded
 * from storage at construction, and bundled defaults come last. A fetch starts either from an
 * explicit fetchConfig call or from the app coming to the foreground. It runs on an IO coroutine
 * only once the TTL since the last successful fetch has passed, and it reports back on the main
 * thread through a weakly held callback. A successful or 304 response stamps and persists the
 * fetch time, and a parsed body also refreshes and persists both stores' server maps and records
 * the last-modified header for the next request.
 */
package featureflag

import android.app.Application
import com.dream.sports.feature.constants.FlagSource
import com.dream.sports.feature.constants.LogMetaConfigValueSource
import com.dream.sports.pluggermodule.PluggerLog
import com.google.gson.Gson
import o.FeatureFlagState
import o.InjectConstructor
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repository supplies persisted values, the TTL, the mediator switch, auth headers and the
 * network call. Construction already reads from it and registers lifecycle callbacks, so building
 * an instance has side effects.
 */
internal class FeatureFlagMediator @InjectConstructor constructor(private val featureFlagRepository: FeatureFlagStoreContract) {
    private val tag = "FeatureFlagMediator"
    /**
     * Defaults are grouped in outer maps whose keys lookups ignore. A key is taken from the first
     * group that contains it, in the HashMap's iteration order.
     */
    private val defaultConfigs: HashMap<String, HashMap<String, Any?>> =
        featureFlagRepository.defaultConfigs()
    /**
     * Read from the same persisted key that updateLastFetchTimestamp writes, so the TTL window and
     * getState carry over across restarts. A value of 0 makes getState report NOT_FETCHED and lets
     * the first fetch through.
     */
    private var lastFetchTimestamp: AtomicLong =
        AtomicLong(featureFlagRepository.getLong("config_fetched_timestamp"))
    /**
     * Holds only the last-modified value from the most recent parsed success. It is handed to
     * updateDefaults before each request.
     */
    private val lastModifiedHeaders: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    /**
     * String values served by getConfig and getConfigWithSource. Its storage map is replaced in
     * init with the persisted legacy configs.
     */
    private val legacyConfigs: ConfigStore<String> = ConfigStore()
    /**
     * Whole FlagConfig objects per flag key. cacheConfigs fills and persists its server map.
     */
    private val pluggerConfigs: ConfigStore<FlagConfig> = ConfigStore()
    private val gson: Gson = GsonProvider.getGson()
    /**
     * Read once in init. When it is false, logConfigResolved logs nothing, and a later change to
     * the setting does not reach this instance.
     */
    private val debugLogging: Boolean

    /**
     * Both persisted stores load first, so lookups made right after construction already fall back
     * to stored values. Auth headers are refreshed here and again before every request.
     */
    init {
        legacyConfigs.storage =
            featureFlagRepository.loadStoredLegacyConfigs("feature_flag_plugger_legacy")
        pluggerConfigs.storage =
            featureFlagRepository.loadStoredConfigs("feature_flag_plugger")
        registerForegroundCallbacks()
        featureFlagRepository.updateAuthHeaders()
        debugLogging = featureFlagRepository.isDebugLogging()
    }

    fun contextHolder(): ContextHolder = featureFlagRepository.getContextHolder()

    /**
     * Backing field for the lifecycle callback's foregroundCount, which the callback object reads
     * and writes through the overridden property.
     */
    var apiCallCount = 0
    /**
     * The context must be an Application or null. A null context skips registration, so no
     * foreground fetches happen.
     */
    private fun registerForegroundCallbacks() {
        (contextHolder().context as Application?)?.registerActivityLifecycleCallbacks(object : AppLifecycleCallbacks() {
            override var foregroundCount: Int
                get() = apiCallCount
                set(value) {
                    apiCallCount = value
                }

            override fun onApplicationInForeground() {
                PluggerLog.log(tag, "onApplicationInForeground")
                // Foreground fetches run only while the mediator switch is on. They pass no
                // callback and mark the fetch as coming from a background-to-foreground switch.
                if (featureFlagRepository.isMediatorEnabled())
                    checkEligibilityAndFetch()
            }

            override fun onApplicationInBackground() {
                PluggerLog.log(tag, "onApplicationInBackground")
            }
        })
    }

    private fun checkEligibilityAndFetch() {
        PluggerLog.log(tag, "isEligibleForConfigFetch :: ${isFetchIntervalElapsed()}")

        // Returning here leaves hasApiCallBeenMadeFromBgFg unchanged when no fetch is due, because
        // fetchConfig would set that flag before its own TTL check.
        if (!isFetchIntervalElapsed()) return

        fetchConfig(
            iRemoteConfigCallback = WeakReference(null),
            shouldClearBackFgSwitch = false
        )
    }

    /**
     * Decides in cacheConfigsLegacy whether only legacyKeys are served. The value read there is
     * whatever the latest fetchConfig call set, since the response is handled later on an IO
     * coroutine.
     */
    private var hasApiCallBeenMadeFromBgFg = false

    /**
     * Exceptions thrown while deciding or launching are logged, not rethrown, and the callback is
     * not told of them.
     */
    fun fetchConfig(
        iRemoteConfigCallback: WeakReference<IRemoteConfigCallback?>,
        shouldClearBackFgSwitch: Boolean = true
    ) {
        try {
            // The flag changes only while the mediator switch is on; with the switch off it keeps
            // its last value. A foreground fetch passes false and sets it to true, while an
            // explicit call with the default true sets it to false.
            if (featureFlagRepository.isMediatorEnabled())
                hasApiCallBeenMadeFromBgFg = !shouldClearBackFgSwitch

            PluggerLog.log(
                tag,
                "isEligibleForConfigFetch :: ${isFetchIntervalElapsed()}, hasApiCallBeenMadeFromBgFg:: $hasApiCallBeenMadeFromBgFg"
            )
            // Within the TTL the callback gets an immediate failure on the caller's thread, not
            // the main thread.
            if (isFetchIntervalElapsed()) fetchFromNetwork(iRemoteConfigCallback)
            else {
                iRemoteConfigCallback.get()
                    ?.onFailure(
                        Throwable(
                            "Last fetched before ${featureFlagRepository.getConfigTtlSeconds()}s, wait before fetching again"
                        )
                    )
            }
        } catch (e: Exception) {
            PluggerLog.log(
                tag = "FeatureFlagProcessResponse",
                exception = e
            )
        }
    }

    /**
     * The comparison is strictly greater. With a TTL of 300 s and a last fetch at 1,000,000 ms, a
     * call at 1,300,000 ms gives 300,000, which is not above 300,000, so no fetch happens; one ms
     * later it passes. A timestamp of 0 lets any current time through.
     */
    private fun isFetchIntervalElapsed(): Boolean {
        val currentTime = System.currentTimeMillis()
        val ttl = featureFlagRepository.getConfigTtlSeconds()

        return currentTime - lastFetchTimestamp.get() > ttl * 1000
    }

    /**
     * Lookup order is server values from this run, then persisted values, then defaults. An
     * exception is logged with the key and yields null, the same as a missing key.
     */
    fun getConfig(key: String): String? {
        try {
            when {
                legacyConfigs.server.containsKey(key) -> {
                    val value = legacyConfigs.server[key].toString()
                    logConfigResolved(key, value, LogMetaConfigValueSource.SERVER.toString())
                    return value
                }
                legacyConfigs.storage.containsKey(key) -> {
                    val value = legacyConfigs.storage[key].toString()
                    logConfigResolved(key, value, LogMetaConfigValueSource.STORAGE.toString())
                    return value
                }
                else -> {
                    // The inline forEach lets return leave getConfig at the first matching group.
                    // A default stored as null comes back as the string "null" through toString.
                    defaultConfigs.forEach { (_, value) ->
                        if (value.containsKey(key)) {
                            val defaultValue = value[key].toString()
                            logConfigResolved(key, defaultValue, LogMetaConfigValueSource.DEFAULT_CONSUMER.toString())

                            return defaultValue
                        }
                    }

                    return null
                }
            }
        } catch (e: Exception) {
            PluggerLog.logError(
                tag = "FeatureFlagNonFatalException",
                message = e,
                metaMap = hashMapOf(
                    "requestedKey" to key,
                    "exceptionClass" to e::class.java.name,
                )
            )
        }

        return null
    }

    private fun logConfigResolved(key: String, value: String, source: String) {
        if (!debugLogging) return

        PluggerLog.logInfo(
            tag = "FeatureFlagConfigResolverSource",
            message = "getConfig success, returning from $source config",
            metaMap = hashMapOf(
                "requestedKey" to key,
                "responseSource" to source,
                "requestedValue" to value,
            )
        )
    }

    /**
     * Same lookup order as getConfig, tagged SERVER, STORAGE or STATIC. A miss and an exception
     * both yield a null value with FlagSource.NULL.
     */
    fun getConfigWithSource(key: String): FeatureFlagValue {
        try {
            when {
                legacyConfigs.server.containsKey(key) -> {
                    val value = legacyConfigs.server[key].toString()
                    logConfigResolved(key, value, LogMetaConfigValueSource.SERVER.toString())
                    return FeatureFlagValue(value, FlagSource.SERVER)
                }
                legacyConfigs.storage.containsKey(key) -> {
                    val value = legacyConfigs.storage[key].toString()
                    logConfigResolved(key, value, LogMetaConfigValueSource.STORAGE.toString())
                    return FeatureFlagValue(value, FlagSource.STORAGE)
                }
                else -> {
                    defaultConfigs.forEach { (_, value) ->
                        if (value.containsKey(key)) {
                            val defaultValue = value[key].toString()
                            logConfigResolved(key, defaultValue, LogMetaConfigValueSource.DEFAULT_CONSUMER.toString())

                            return FeatureFlagValue(defaultValue, FlagSource.STATIC)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PluggerLog.logError(
                tag = "FeatureFlagNonFatalException",
                message = e,
                metaMap = hashMapOf(
                    "requestedKey" to key,
                    "exceptionClass" to e::class.java.name,
                )
            )
        }
        return FeatureFlagValue(null, FlagSource.NULL)
    }

    /** The flag lookups under the names the flag config reads: getConfig and getConfigWithSource. */
    fun getRawValue(key: String): String? = getConfig(key)

    fun getFlagValue(key: String): FeatureFlagValue = getConfigWithSource(key)

    /** FETCHED once a fetch has succeeded, in this run or an earlier one; NOT_FETCHED before. */
    fun getState(): FeatureFlagState =
        if (lastFetchTimestamp.get() > 0) FeatureFlagState.FETCHED else FeatureFlagState.NOT_FETCHED

    private fun fetchFromNetwork(iFeatureFlagCallback: WeakReference<IRemoteConfigCallback?>) {
        // A fresh scope on the IO dispatcher for each fetch. No reference to it is kept, so
        // nothing here cancels the work.
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch {
            // The stored last-modified value and fresh auth headers are handed over before the
            // request is made.
            featureFlagRepository.updateDefaults(lastModifiedHeaders)
            featureFlagRepository.updateAuthHeaders()
            val requestTime =  System.currentTimeMillis()
            val metaMap = hashMapOf("requestTimeStamp" to requestTime.toString())
            // Each handled branch ends with a main-thread callback through the weak reference, and
            // if the caller has been collected the result is only logged. The else branch covers
            // any other NetworkState and reports nothing.
            when (val networkState = featureFlagRepository.fetchRemoteConfig()) {
                is NetworkState.Success -> {
                    metaMap["responseTimeStamp"] = System.currentTimeMillis().toString()
                    // The status is recorded as 200 for every success, without reading the
                    // response.
                    metaMap["statusCode"] = "200"
                    PluggerLog.logInfo(
                        tag = "FeatureFlagNetwork",
                        message = "Network request successful with data: ${networkState.data()}",
                        metaMap = metaMap
                    )
                    // A parse or caching failure returns before updateLastFetchTimestamp, so the
                    // next call may fetch again at once.
                    try {
                        handleSuccessResponse(networkState)
                    } catch (ex: Exception) {
                        launch(Dispatchers.Main) {
                            iFeatureFlagCallback.get()?.onFailure(ex)
                        }
                        return@launch
                    }
                    updateLastFetchTimestamp()

                    launch(Dispatchers.Main) {
                        iFeatureFlagCallback.get()?.onSuccess()
                    }
                }
                is NetworkState.HttpError -> {
                    metaMap["responseTimeStamp"] = System.currentTimeMillis().toString()
                    metaMap["statusCode"] = networkState.response().raw().code().toString()
                    // 304: the configs have not changed since the last fetch
                    if (networkState.response().code() == 304) {
                        PluggerLog.logInfo(
                            tag = "FeatureFlagNetwork",
                            message = "Network request success with empty response: ${networkState.response().raw().message()} | last-modified: ${lastModifiedHeaders["last-modified"]}",
                            metaMap = metaMap
                        )
                        // A 304 counts as a success for the TTL and the callback but leaves every
                        // store untouched.
                        updateLastFetchTimestamp()

                        launch(Dispatchers.Main) {
                            iFeatureFlagCallback.get()?.onSuccess()
                        }
                    } else {
                        PluggerLog.logError(
                            tag = "FeatureFlagNetwork",
                            message = "Network request error with response: ${networkState.response().raw().message()}",
                            metaMap = metaMap
                        )
                        // A parsable error body gives the failure its path()'s message, which may
                        // be null. Otherwise the message is built from the raw code and message.
                        val errorResponse = parseErrorResponse(networkState)
                        if (errorResponse != null) {
                            launch(Dispatchers.Main) {
                                iFeatureFlagCallback.get()?.onFailure(
                                    Throwable(
                                        errorResponse.path()?.message
                                    )
                                )
                            }
                        } else {
                            launch(Dispatchers.Main) {
                                iFeatureFlagCallback.get()?.onFailure(
                                    Throwable(
                                        "Failed with code ${networkState.response().raw().code()}& msg${networkState.response().raw().message()}"
                                    )
                                )
                            }
                        }
                    }
                }
                is NetworkState.Failure -> {
                    // Failures without an HTTP response are logged with the status APIException
                    // and leave the timestamp as it was.
                    metaMap["responseTimeStamp"] = System.currentTimeMillis().toString()
                    metaMap["statusCode"] = "APIException"
                    PluggerLog.logError(
                        tag = "FeatureFlagNetwork",
                        message = "ErrorCode: APIException | Network request api exception with response: ${networkState.message()}",
                        metaMap = metaMap
                    )
                    launch(Dispatchers.Main) {
                        iFeatureFlagCallback.get()?.onFailure(
                            Throwable(
                                networkState.message()
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps the in-memory value and the persisted one, under the key read in the constructor, in
     * step.
     */
    private fun updateLastFetchTimestamp() {
        lastFetchTimestamp.set(System.currentTimeMillis())
        featureFlagRepository.saveLong("config_fetched_timestamp", lastFetchTimestamp.get())
    }

    /**
     * Any exception while parsing is logged and becomes null, so the caller falls back to the
     * message built from the code.
     */
    private fun parseErrorResponse(result: NetworkState.HttpError<Any>): ErrorResponse? =
        try {
            gson.fromJson(
                result.response().errorBody()?.charStream(),
                ErrorResponse::class.java
            )
        } catch (e: Exception) {
            PluggerLog.logError(
                tag = "FeatureFlagProcessResponse",
                message = "json conversion failure exception: ${e.message}"
            )
            null
        }

    private fun handleSuccessResponse(result: NetworkState.Success<Any>) {
        try {
            // Headers are read only once the body has parsed, so a body that fails to parse keeps
            // the previous last-modified. Any exception here is logged and rethrown, and
            // fetchFromNetwork then reports a failure without refreshing the timestamp.
            val responseObject =
                gson.toJsonTree((result.data() as ConfigResponse).body())
            val featureFlagDataResponse = gson.fromJson(
                responseObject,
                FeatureFlagResponse::class.java
            )
            val responseList: List<FeatureFlagData> =
                featureFlagDataResponse.featureFlags() as List<FeatureFlagData>
            // Legacy string values are cached before the per-flag objects. Each method catches its
            // own IllegalStateException, so a failure in one does not stop the other.
            cacheConfigsLegacy(responseList)
            cacheConfigs(responseList)
            extractResponseHeaders(result)
        } catch (ex: Exception) {
            PluggerLog.log("FeatureFlagProcessResponse", ex)
            throw ex
        }
    }

    /**
     * Every key of every flag config goes into localTempConfigs and is persisted, but the live
     * server map gets only the keys shouldUseLegacyCache allows. For example, a flag with keys a
     * and b and legacyKeys [a], fetched on foreground with the switch on, serves a now but stores
     * both. Server entries from earlier fetches are not removed.
     */
    private fun cacheConfigsLegacy(responseList: List<FeatureFlagData>) {
        try {
            val listIterator = responseList.listIterator()
            val localTempConfigs = ConcurrentHashMap<String, String>()
            while (listIterator.hasNext()) {
                val flagData = listIterator.next()
                flagData.config()?.run {
                    name.forEach { key ->
                        val valueAsString = get(key).asString()
                        localTempConfigs[key] = valueAsString
                        if (shouldUseLegacyCache()) {
                            if (flagData.legacyKeys()?.contains(key) == true) {
                                legacyConfigs.server[key] = valueAsString
                            }
                        } else {
                            legacyConfigs.server[key] = valueAsString
                        }
                    }
                }
            }
            featureFlagRepository.saveStoredConfigs(
                "feature_flag_plugger_legacy",
                localTempConfigs
            )
        } catch (ex: IllegalStateException) {
            PluggerLog.logError(tag = tag, message = "cacheConfigsLegacy: ${ex.message}")
        }
    }

    private fun shouldUseLegacyCache() =
        featureFlagRepository.isMediatorEnabled() && hasApiCallBeenMadeFromBgFg

    private fun cacheConfigs(responseList: List<FeatureFlagData>) {
        try {
            val listIterator = responseList.listIterator()
            while (listIterator.hasNext()) {
                val flagData = listIterator.next()
                // Flags without a config are skipped, and a later flag with the same key
                // overwrites an earlier one.
                flagData.config()?.let {
                    pluggerConfigs.server[flagData.key()] = it
                }
            }
            // The whole server map is saved, including flags written by earlier fetches in this
            // run.
            featureFlagRepository.saveStoredConfigs(
                "feature_flag_plugger",
                pluggerConfigs.server
            )
        } catch (ex: IllegalStateException) {
            PluggerLog.logError(tag = tag, message = "cacheConfigs: ${ex.message}")
        }
    }

    private fun extractResponseHeaders(result: NetworkState.Success<Any>) {
        try {
            (result.data() as ConfigResponse).raw().headers()["last-modified"]?.let {
                // The header must parse as a Long. A non-numeric value is caught and logged, and
                // the previous value stays. Parsing also normalizes the number, so 0042 is stored
                // as 42.
                lastModifiedHeaders["last-modified"] = it.toLong().toString()
            }
        } catch (ex: Exception) {
            PluggerLog.logError(
                tag = tag,
                message = "extractResponseHeaders failure with exception: ${ex.message}"
            )
        }
    }

    companion object {
        /** fetchConfig with a mask of the arguments left at their defaults (bit 2: shouldClearBackFgSwitch). */
        @JvmStatic
        fun subscribeWithDefaults(
            mediator: FeatureFlagMediator,
            callback: WeakReference<IRemoteConfigCallback?>,
            shouldClearBackFgSwitch: Boolean,
            defaults: Int
        ) {
            // With defaults = 2, or any mask with that bit set, the given flag is ignored and
            // fetchConfig uses true. With 0, the given flag is passed through.
            if (defaults and 2 != 0) mediator.fetchConfig(callback)
            else mediator.fetchConfig(callback, shouldClearBackFgSwitch)
        }
    }

    /**
     * storage holds what was persisted before this run and is replaced once in init. server is
     * filled by fetches in this run and is read first.
     */
    class ConfigStore<T> {
        var storage: ConcurrentHashMap<String, T> = ConcurrentHashMap()
        val server: ConcurrentHashMap<String, T> = ConcurrentHashMap()
    }
}
