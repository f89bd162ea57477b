package shared;

import java.util.Map;

/**
 * The experiment services of the service factory.
 */
public interface ExperimentServices extends IExperimentService {
    /**
     * The loaded experiments: each experiment's name to its variables.
     */
    Map<String, Map<String, Object>> getExperimentData();
}
