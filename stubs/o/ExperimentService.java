/*
 * Stands in for the plugin SDK's experiment service (ExperimentService), which no registry serves. It holds the repository it is built from.
 */
package o;

public final class ExperimentService {
    public final DrsRepository repository;

    public ExperimentService(DrsRepository repository) {
        this.repository = repository;
    }
}
