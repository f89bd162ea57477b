package shared;

/**
 * The experiment services of the service factory.
 */
public interface ExperimentServices {
}
