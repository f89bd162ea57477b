/*
 * Serves A/B experiment values from an experiment cache, and lets non-null FeatureFlagStore
 * overrides win for booleans. Map and entry results come from passing the cache's JSON through
 * Gson, and failures fall back to empty values. Fetches and updates report "fetchSuccess" or
 * "fetchFailure" on one shared PublishSubject. Each success first copies the plugger fetch flag
 * into the key-value store.
 */
package o

import common.KeyValueStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import o.setSelectedItemPosition

open class ExperimentManager protected constructor() : BaseExperimentManager(null) {

    private val gson: Gson = Gson()

    private val eventSubject: PublishSubject<String> = PublishSubject.create()

    private var source: String? = null

    /**
     * Resolved on first access through ApplicationProvider, so that access needs the
     * DreamApplication instance to be in place.
     */
    val storage: KeyValueStore by lazy(ApplicationProvider)

    /**
     * Resolved once through CacheProvider; all reads, fetches and updates use this one cache.
     */
    private val cacheInstance: ExperimentCache by lazy(CacheProvider)

    override fun onLoaded() {
        syncFetchFromPluggerFlag()
    }

    // Local overrides take precedence over the cached experiment values.
    override fun getBoolean(experimentName: String): Boolean {
        // Only a null override falls through to the cache, so an override of false still wins.
        return FeatureFlagStore.getOverride(experimentName, source) ?: cacheInstance.getBoolean(experimentName)
    }

    override fun getBoolean(experimentName: String, readDefaultsFromCache: Boolean): Boolean {
        return FeatureFlagStore.getOverride(experimentName, source) ?: cacheInstance.getBoolean(experimentName)
    }

    /** The experiment's boolean variable (its cached value). */
    fun getExperimentBoolean(experimentName: String, variableName: String): Boolean =
        getBooleanVariable(experimentName, variableName, false)

    /** Whether the experiment is on, as the features' toggles read it. */
    fun isEnabled(experimentName: String): Boolean = isFeatureEnabled(experimentName)

    fun getString(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): String =
        getStringVariable(experimentName, variableName, readDefaultsFromCache)

    /**
     * Routes through getBooleanVariable, so per-variable overrides apply here, unlike the string
     * read.
     */
    fun getBoolean(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Boolean =
        getBooleanVariable(experimentName, variableName, readDefaultsFromCache)

    /** Whether the experiment is on. */
    fun isFeatureEnabled(experimentName: String): Boolean = getBoolean(experimentName)

    override fun getBooleanVariable(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Boolean {
        // For example, an override of true for this experiment and variable returns true even when
        // the cache holds false.
        return FeatureFlagStore.getOverride(experimentName, variableName) ?: cacheInstance.getBoolean(experimentName, variableName, readDefaultsFromCache)
    }

    override fun getStringVariable(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): String {
        return cacheInstance.getString(experimentName, variableName, readDefaultsFromCache)
    }

    override fun getDoubleVariable(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Double {
        return cacheInstance.getDouble(experimentName, variableName, readDefaultsFromCache)
    }

    override fun getMap(experimentName: String): Map<String, Any> {
        return try {
            val type = object : TypeToken<Map<String, Any>>() {

            }.type
            // Any exception from the cache or Gson yields an empty map.
            gson.fromJson(cacheInstance.getExperiment(experimentName), type)
        } catch (e: Exception) {
            emptyMap()
        }
    }

    override fun getLongVariable(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Long {
        return cacheInstance.getLong(experimentName, variableName, readDefaultsFromCache)
    }

    override fun getMapVariable(experimentName: String, variableName: String): Map<String, Any> {
        return try {
            val type = object : TypeToken<Map<String, Any>>() {

            }.type
            val data: Map<String, Any> = gson.fromJson(cacheInstance.getExperiment(experimentName), type)
            // If the variable is absent or holds a non-map such as the string "on", the cast
            // throws and an empty map is returned.
            data[variableName] as Map<String, Any>
        } catch (e: Exception) {
            emptyMap()
        }
    }

    override fun getExperiments(): List<ExperimentEntry> {
        val experimentMap = cacheInstance.getExperimentsMap()
        // Serialising the cache's map and reading it back converts its values to ExperimentEntry
        // objects; the map's keys are dropped.
        val json = gson.toJson(experimentMap)
        val values = gson.fromJson<HashMap<String, ExperimentEntry>>(json, object : TypeToken<HashMap<String, ExperimentEntry>>() {

        }.type).values
        return setSelectedItemPosition.mapFromOnnxTensorType(values)
    }

    override fun getExperiment(experimentName: String, readDefaultsFromCache: Boolean, cloneDefaultValues: Boolean): JsonObject {
        return try {
            cacheInstance.getExperiment(experimentName)
        } catch (e: Exception) {
            JsonObject()
        }

    }

    override fun fetchExperiments(): Observable<String> {
        // Every call returns the same subject, so earlier subscribers also see this result. A
        // PublishSubject does not replay, so a result emitted before subscription is lost.
        cacheInstance.fetch(object : FetchCallback {
            override fun onSuccess() {
                // Stored before the event so that subscribers reacting to fetchSuccess read the
                // new flag.
                syncFetchFromPluggerFlag()
                eventSubject.onNext("fetchSuccess")
            }

            override fun onFailure(throwable: Throwable) {
                // The throwable is not forwarded and onError is never called, so the shared
                // subject stays open.
                eventSubject.onNext("fetchFailure")
            }
        })
        return eventSubject
    }

    override fun setExperiments(map: HashMap<String, JsonObject>) {
        cacheInstance.update(map, object : FetchCallback {
            override fun onSuccess() {
                syncFetchFromPluggerFlag()
                eventSubject.onNext("fetchSuccess")
            }

            override fun onFailure(throwable: Throwable) {
                eventSubject.onNext("fetchFailure")
            }
        })
    }

    override fun clear() {
    }

    private fun syncFetchFromPluggerFlag() {
        // Reads the cache key should_fetch_experiments_plugger and writes it under a different
        // store key, should_fetch_experiments_from_plugger.
        storage.putBoolean("should_fetch_experiments_from_plugger", cacheInstance.getBoolean("should_fetch_experiments_plugger"))
    }

    override fun reset() {
    }

    /** Its values by experiment and key (ServiceProvider.experimentManager.remoteConfig). */
    val remoteConfig: ExperimentValues by lazy { ExperimentValues(this) }

    /** The same values, under the name the deep-link router reads A/B tests by. */
    val abTestProvider: ExperimentValues
        get() = remoteConfig

    /**
     * Default lazy is synchronised, so concurrent first reads build one manager; the protected
     * constructor leaves this or a subclass as the way to create one.
     */
    companion object {
        /** The process's experiment manager. */
        @JvmStatic
        val instance: ExperimentManager by lazy { ExperimentManager() }
    }
}
