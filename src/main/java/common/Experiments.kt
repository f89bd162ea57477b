package common

import o.ExperimentRegistry

/** The app's experiments, answered by the experiment registry. */
class Experiments {
    /** Fetches the experiments again. */
    fun refresh() {
        ExperimentRegistry.fetch(emptyList())
    }

    fun isFeatureEnabled(key: String): Boolean = ExperimentRegistry.getBoolean(key, false)

    fun getBooleanVariable(experimentName: String, variableName: String, fallback: Boolean): Boolean =
        ExperimentRegistry.getBoolean(experimentName, variableName, fallback)
}
