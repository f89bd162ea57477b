package common;

/**
 * Event handling for the app.
 */
public interface EventService {
}
