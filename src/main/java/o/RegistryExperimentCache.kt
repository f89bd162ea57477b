package o

import com.google.gson.JsonObject

/**
 * The experiment cache over the app's experiment registry: reads answer from the registry's loaded
 * entries (the flag readDefaultsFromCache is the registry's fetchOnly: the read does not pin the
 * experiment); a fetch or an update asks the registry's source and reports the next outcome.
 */
class RegistryExperimentCache : ExperimentCache {
    override fun getBoolean(experimentName: String): Boolean = ExperimentRegistry.getBoolean(experimentName, false)

    override fun getBoolean(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Boolean =
        ExperimentRegistry.getBoolean(experimentName, variableName, false, readDefaultsFromCache)

    override fun getString(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): String =
        ExperimentRegistry.getString(experimentName, variableName, "", readDefaultsFromCache)

    override fun getDouble(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Double =
        ExperimentRegistry.getDouble(experimentName, variableName, 0.0, readDefaultsFromCache)

    override fun getLong(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Long =
        ExperimentRegistry.getLong(experimentName, variableName, 0L, readDefaultsFromCache)

    override fun getExperiment(experimentName: String): JsonObject =
        ExperimentRegistry.resolve(experimentName, null, false, false) ?: JsonObject()

    override fun getExperimentsMap(): Map<String, Any> = ExperimentRegistry.allExperiments() ?: emptyMap()

    override fun fetch(callback: FetchCallback) {
        report(callback)
        ExperimentRegistry.fetch(common.Experiments.NAMES)
    }

    /**
     * Only the names are forwarded: the registry fetches them again from its source.
     */
    override fun update(map: HashMap<String, JsonObject>, callback: FetchCallback) {
        report(callback)
        ExperimentRegistry.fetch(map.keys.toList())
    }

    private fun report(callback: FetchCallback) {
        ExperimentRegistry.getStatusUpdates().take(1).subscribe { status ->
            if (status == "fetchSuccess") callback.onSuccess()
            else callback.onFailure(IllegalStateException(status))
        }
    }
}
