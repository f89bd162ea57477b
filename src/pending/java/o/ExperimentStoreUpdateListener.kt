package o

/**
 * Registered by registerUpdateListener; every update is ignored.
 */
class ExperimentStoreUpdateListener : ExperimentRegistry.UpdateListener {
    override fun onExperimentUpdated(experiment: ExperimentEntry) {
    }
}
