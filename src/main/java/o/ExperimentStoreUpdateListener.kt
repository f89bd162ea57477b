/*
 * An update listener that ignores every experiment update; registerUpdateListener installs it.
 */
package o

class ExperimentStoreUpdateListener : ExperimentRegistry.ExperimentUpdateListener {
    override fun onExperimentUpdated(experiment: ExperimentEntry) {
    }
}
