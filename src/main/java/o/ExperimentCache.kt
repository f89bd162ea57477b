package o

import com.google.gson.JsonObject

/**
 * The cached experiments: typed reads of an experiment or its variables, the whole map, and a
 * fetch or update that reports through a FetchCallback.
 */
interface ExperimentCache {
    fun getBoolean(experimentName: String): Boolean

    fun getBoolean(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Boolean

    fun getString(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): String

    fun getDouble(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Double

    fun getLong(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Long

    fun getExperiment(experimentName: String): JsonObject

    fun getExperimentsMap(): Map<String, Any>

    fun fetch(callback: FetchCallback)

    fun update(map: HashMap<String, JsonObject>, callback: FetchCallback)
}
