package o

/**
 * Registered by registerChangeListener; every change is ignored.
 */
class ExperimentStoreDefaultListener : ExperimentRegistry.ChangeListener {
    override fun onExperimentChanged(experiment: ExperimentEntry) {}
}
