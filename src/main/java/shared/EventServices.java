package shared;

/**
 * The event services of the service factory.
 */
public interface EventServices {
}
