package shared;

import java.util.Map;

import o.ExperimentManager;

/**
 * The experiment services of the service factory.
 */
public interface ExperimentServices extends IExperimentService {
    /**
     * The loaded experiments: each experiment's name to its variables.
     */
    Map<String, Map<String, Object>> getExperimentData();

    /**
     * The experiment manager: typed reads with local overrides, fetches.
     */
    ExperimentManager getExperimentManager();

    /** Typed reads of the loaded experiments (getExperimentData) for React Native. */
    default ExperimentClient experimentClient() {
        return new ExperimentClient(getExperimentData());
    }

    /** Variation lookups in the app's experiment registry (the match centre's change check). */
    default common.ExperimentClient getExperimentClient() {
        return new common.ExperimentClient();
    }
}
