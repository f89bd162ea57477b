/*
 * An experiment observer that does nothing with each entry; registerChangeListener installs it.
 */
package o

class ExperimentStoreDefaultListener : ExperimentRegistry.ExperimentObserver {
    override fun onEntry(experiment: ExperimentEntry) {}
}
