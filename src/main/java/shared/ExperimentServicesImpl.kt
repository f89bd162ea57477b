package shared

import com.google.gson.reflect.TypeToken
import o.ExperimentEntry
import o.ExperimentManager
import o.ExperimentModule
import o.ExperimentRegistry
import o.RegistryExperimentCache

/** The experiment services over the app's experiment registry: the experiments it has loaded. */
class ExperimentServicesImpl : ExperimentServices {
    /** The app's experiment manager, built once over a cache on the registry. */
    private val manager: ExperimentManager by lazy {
        ExperimentModule.storage = ExperimentModule.Storage(RegistryExperimentCache())
        object : ExperimentManager() {}
    }

    override fun getExperimentManager(): ExperimentManager = manager

    private fun loaded(): Map<String, ExperimentEntry> = ExperimentRegistry.allExperiments() ?: emptyMap()

    override fun getExperimentData(): Map<String, Map<String, Any>> {
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return loaded().mapValues { (_, entry) ->
            entry.variables?.let { ExperimentRegistry.gson.fromJson<Map<String, Any>>(it, type) } ?: emptyMap()
        }
    }

    override fun experimentData(): ExperimentData = ExperimentData(loaded().values.map { ExperimentData.Entry(it) })
}
