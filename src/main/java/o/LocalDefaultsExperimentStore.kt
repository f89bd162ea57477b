/*
 * Answers experiment queries by first reading local defaults from the inherited
 * experimentDefaultsMap and then handing them to ExperimentRegistry, which returns the final
 * value. Each typed getter picks the named variable, or "value" when the name is empty. If the
 * entry is missing, fails to cast or fails to parse, it falls back to false, "", 0.0 or an empty
 * map. Boolean lookups check FeatureFlagStore overrides before anything else. setupDataSource
 * builds the IdrsDataSource and loads it into the registry.
 */
package o

import com.google.gson.Gson
import com.google.gson.JsonObject as JsonObjectData
import common.DeviceModule as DeviceInfo
import common.NetworkClient
import io.reactivex.Observable
import o.FeatureFlagStore as ExperimentOverrides

class LocalDefaultsExperimentStore(device: DeviceInfo, httpClient: NetworkClient) : ExperimentStoreBase(device) {
    val httpClient: NetworkClient = httpClient
    /**
     * Assigned only in setupDataSource, so it must not be read before that call.
     */
    private lateinit var iDRSDataSource: IdrsDataSource
    /**
     * A single Gson instance, shared by getExperimentData and getVariableMap.
     */
    private val gson: Gson = Gson()

    override fun registerUpdateListener() {
        ExperimentRegistry.updateListener(ExperimentStoreUpdateListener())
    }

    override fun registerChangeListener() {
        ExperimentRegistry.setObserver(ExperimentStoreDefaultListener())
    }

    override fun isEnabled(experimentName: String): Boolean {
        // A stored override wins; otherwise the result comes from getBoolean for the "value"
        // variable.
        return ExperimentOverrides.getOverride(experimentName, "value") ?: getBoolean(experimentName, "value")
    }

    override fun isEnabledOrDefault(experimentName: String, defaultValue: Boolean): Boolean {
        // Unlike isEnabled, this skips the local defaults map and passes the caller's default
        // straight to the registry.
        return ExperimentOverrides.getOverride(experimentName, "value")
            ?: ExperimentRegistry.getBoolean(experimentName, defaultValue)
    }

    override fun getBoolean(experimentName: String, variableName: String, defaultValue: Boolean): Boolean {
        // Stays false when the experiment has no local default.
        var bool = false
        try {
            if (experimentDefaultsMap.containsKey(experimentName)) {
                val callback = experimentDefaultsMap[experimentName]
                bool = if (variableName.isNotEmpty()) {
                    // If the variable is absent, get returns null and the cast to Boolean throws.
                    // The catch below then leaves bool false.
                    callback?.get(variableName)?.asBoolean() as Boolean
                } else {
                    callback?.get("value")?.asBoolean() as Boolean
                }
            }
        } catch (e: Exception) {
            // a missing or malformed default leaves the value false
        }
        // The override is checked only after the local default has been worked out. The registry
        // receives both that local value and the caller's defaultValue flag.
        return ExperimentOverrides.getOverride(experimentName, variableName)
            ?: ExperimentRegistry.getBoolean(experimentName, variableName, bool, defaultValue)
    }

    override fun getString(experimentName: String, variableName: String, defaultValue: Boolean): String {
        var str: String
        try {
            str = if (experimentDefaultsMap.containsKey(experimentName)) {
                val callback = experimentDefaultsMap[experimentName]
                if (variableName.isNotEmpty()) {
                    // A missing variable makes this cast throw, and the catch turns the result
                    // into "".
                    callback?.get(variableName)?.asString() as String
                } else {
                    callback?.get("value")?.asString() as String
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            str = ""
        }
        // Unlike getBoolean, this getter never consults FeatureFlagStore overrides.
        return ExperimentRegistry.getString(experimentName, variableName, str, defaultValue)
    }

    override fun getDouble(experimentName: String, variableName: String, defaultValue: Boolean): Double {
        var number: Double
        try {
            number = if (experimentDefaultsMap.containsKey(experimentName)) {
                val callback = experimentDefaultsMap[experimentName]
                if (variableName.isNotEmpty()) {
                    callback?.get(variableName)?.asDouble() as Double
                } else {
                    callback?.get("value")?.asDouble() as Double
                }
            } else {
                0.0
            }
        } catch (e: Exception) {
            // Of the typed getters, only this one prints the failure before falling back to 0.0.
            e.printStackTrace()
            number = 0.0
        }
        return ExperimentRegistry.getDouble(experimentName, variableName, number, defaultValue)
    }

    override fun getExperimentData(experimentName: String): Map<String, Any> {
        var map: Map<String, Any> = emptyMap()
        try {
            if (experimentDefaultsMap.containsKey(experimentName)) {
                val entry = experimentDefaultsMap[experimentName]
                // The TypeHolder subclass supplies the generic Map<String, Any> type, which Gson
                // needs to build a typed map.
                var type = ExperimentMapTypeLoader().type
                // Parses the whole experiment object; any parse failure falls back to an empty
                // map.
                map = gson.fromJson(entry, type)
            }
        } catch (e: Exception) {
            map = emptyMap()
        }
        return ExperimentRegistry.getMapOrDefault(experimentName, map)
    }

    override fun getLong(experimentName: String, variableName: String, defaultValue: Boolean): Long {
        // Local defaults are ignored here, so the registry always receives 0L as the local value.
        return ExperimentRegistry.getLong(experimentName, variableName, 0L, defaultValue)
    }

    override fun getVariableMap(experimentName: String, variableName: String): Map<String, Any> {
        var map: Map<String, Any> = emptyMap()
        try {
            if (experimentDefaultsMap.containsKey(experimentName)) {
                val callback = experimentDefaultsMap[experimentName]
                // A non-empty variable name parses only that member. An empty name parses the
                // whole experiment object.
                map = if (variableName.isNotEmpty()) {
                    var entry = callback?.get(variableName)
                    var type = VariableMapTypeLoader().type
                    gson.fromJson<Map<String, Any>>(entry, type)
                } else {
                    var type = ExperimentMapLoader().type
                    gson.fromJson<Map<String, Any>>(callback, type)
                }
            }
        } catch (e: Exception) {
            map = emptyMap()
        }
        return ExperimentRegistry.getMapOrDefault(experimentName, map)
    }

    override fun getExperiments(): List<ExperimentEntry> {
        // When the registry has no experiments map, the result is an empty list.
        return ExperimentRegistry.allExperiments()?.values?.toList()
            ?: emptyList()
    }

    override fun setupDataSource() {
        iDRSDataSource = IdrsDataSource(httpClient, device, common.Experiments.NAMES)
        ExperimentRegistry.load(iDRSDataSource)
    }

    fun getExperimentKeys(): List<String> {
        // Lists only the experiments that have local defaults, not those the registry knows about.
        return experimentDefaultsMap.keys.toList()
    }

    override fun getExperiment(experimentName: String, defaultValue: Boolean, isServerNull: Boolean): JsonObjectData {
        // When the registry cannot resolve the experiment, a new empty JsonObject is returned.
        return ExperimentRegistry.resolve(experimentName, null, defaultValue, isServerNull) ?: JsonObjectData()
    }

    override fun experimentNameUpdates(): Observable<String> {
        return ExperimentRegistry.observer()
    }

    override fun setExperimentVariants(map: HashMap<String, JsonObjectData>) {
        // Only the experiment names reach the registry fetch; the JsonObject values are not read
        // here.
        ExperimentRegistry.fetch(map.keys.toList())
    }
}
