package common;

/**
 * Owns the event services of the app.
 */
public interface EventServicesManager {
    void initialize();
}
