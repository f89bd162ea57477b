package shared;

/**
 * The external services of the service factory.
 */
public interface ExternalServices {
}
