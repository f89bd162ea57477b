package shared;

/**
 * The metrics of one event sent to the destinations.
 */
public class EventMetrics {
}
