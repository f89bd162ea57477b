/*
 * Fetches experiments from a remote API, on automator or perf builds only, and keeps them in an
 * in-memory map keyed by apiPath for typed reads with fallbacks. load should run before fetch so
 * results are also saved to the ExperimentSource; without it only the map is filled. The Retrofit
 * call is enqueued, and a successful response with a body flows through storeList and then
 * storeMap into the map.
 */
package o

import com.google.gson.Gson
import com.google.gson.JsonObject as VariableMap
import com.google.gson.reflect.TypeToken as CapturedType
import common.BuildFlags as PeriodicDataDecryptor3
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse

object ExperimentStore {

    internal val logger = ExperimentLogger(DreamEncryption::class.java.canonicalName)
    private var storage: ExperimentSource? = null
    private val experiments: HashMap<String, ExperimentEntry> = HashMap()
    private var setted = false
    private val gson = Gson()

    fun load(dataSource: ExperimentSource) {
        if (!PeriodicDataDecryptor3.isAutomatorBuild && !PeriodicDataDecryptor3.isPerfBuild) return
        // Only the first load on a matching build takes effect; later calls keep the first
        // storage.
        if (setted) return
        setted = true
        storage = dataSource
    }

    // Public methods

    @JvmStatic
    fun fetch(deviceId: String) {
        if (!PeriodicDataDecryptor3.isAutomatorBuild && !PeriodicDataDecryptor3.isPerfBuild) return
        fetchRemoteExperiments(deviceId)
    }

    /**
     * Empties only the map; saved storage is untouched, and a later fetch refills the map.
     */
    @JvmStatic
    fun clear() = experiments.clear()

    // Internal methods

    @JvmStatic
    internal fun exists(experimentName: String): Boolean = experiments.containsKey(experimentName)

    /**
     * Returns the experiment's whole variables object, or fallbackValue when the name is absent or
     * its variables are null.
     */
    @JvmStatic
    internal fun privateMethod(experimentName: String, fallbackValue: VariableMap?): VariableMap? {
        val experimentEntry = experiments[experimentName]
        val variableMap = experimentEntry?.variables
        if (variableMap != null) {
            return variableMap
        }
        return fallbackValue
    }

    /**
     * Reads the variable named "value", with false as the fallback unless another is given.
     */
    @JvmStatic
    @JvmOverloads
    internal fun getBoolean(
        experimentName: String,
        fallbackValue: Boolean = false
    ): Boolean = getBoolean(experimentName, "value", fallbackValue)

    @JvmStatic
    internal fun getBoolean(
        experimentName: String,
        variableName: String,
        fallbackValue: Boolean
    ): Boolean {
        val value = experiments[experimentName]
            ?.variables?.get(variableName)
            ?.getBoolean()
        return value ?: fallbackValue
    }

    @JvmStatic
    internal fun getString(
        experimentName: String,
        variableName: String,
        defaultValue: String
    ): String {
        val value = experiments[experimentName]
            ?.variables?.get(variableName)
            ?.getString()
        return value ?: defaultValue
    }

    @JvmStatic
    internal fun getDouble(
        experimentName: String,
        variableName: String,
        fallbackValue: Double
    ): Double {
        val value = experiments[experimentName]
            ?.variables?.get(variableName)
            ?.getDouble()
        return value?.toDouble() ?: fallbackValue
    }

    @JvmStatic
    internal fun getLong(
        experimentName: String,
        variableName: String,
        fallbackValue: Long
    ): Long {
        val value = experiments[experimentName]
            ?.variables?.get(variableName)
            ?.getLong()
        return value ?: fallbackValue
    }

    /**
     * Parses one variable as a map. A missing experiment, a missing variable (Gson returns null
     * for a null element) or a parse error all give an empty map.
     */
    @JvmStatic
    internal fun getMap(experimentName: String, variableName: String): Map<String, Any> {
        try {
            val variableMap = experiments[experimentName]?.variables
            if (variableMap != null) {
                val typeToken = object : CapturedType<Map<String, Any>>() {}.type
                val map =
                    gson.fromJson<Map<String, Any>>(variableMap[variableName], typeToken)
                if (map != null) return map
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return HashMap()
    }

    /**
     * Parses the whole variables object into a map, with the same empty-map fallback.
     */
    @JvmStatic
    internal fun getVariablesMap(experimentName: String): Map<String, Any> {
        try {
            val variableMap = experiments[experimentName]?.variables
            if (variableMap != null) {
                val typeToken = object : CapturedType<Map<String, Any>>() {}.type
                val map = gson.fromJson<Map<String, Any>>(variableMap, typeToken)
                if (map != null) return map
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return HashMap()
    }

    private fun fetchRemoteExperiments(userID: String) {
        ExperimentApi().fetchExperiments(userID).enqueue(object : ApiCallback<ExperimentResponse> {
            override fun onResponse(
                call: ApiCall<ExperimentResponse>,
                response: ApiResponse<ExperimentResponse>
            ) {
                // Unsuccessful responses and null bodies are dropped without logging; only
                // transport failures reach onFailure.
                if (response.isSuccessful()) {
                    val experimentResponse = response.body()
                    if (experimentResponse != null) storeList(experimentResponse.experiments)
                }
            }

            override fun onFailure(call: ApiCall<ExperimentResponse>, t: Throwable) {
                logger.error("DRS mock api call failed.", t)
            }
        })
    }

    private fun storeList(experimentList: List<ExperimentEntry>?) {
        // Keys each entry by apiPath, and entries without one share the "" key. associate keeps
        // the last entry per key, so two entries with path "a" leave only the second.
        val experiments: Map<String, ExperimentEntry> = if (experimentList != null) {
            experimentList.associate { (it.apiPath ?: "") to it }
        } else HashMap()
        storeMap(experiments)
    }

    @JvmStatic
    private fun storeMap(experiments: Map<String, ExperimentEntry>) {
        // Storage receives a copy of this batch only, not the merged map.
        storage?.save(HashMap(experiments))
        // Merges into the map; names absent from this response keep their earlier entries until
        // clear.
        for ((key, value) in experiments) {
            this.experiments[key] = value
        }
    }
}
