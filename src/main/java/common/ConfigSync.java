package common;

/**
 * Brings the app's remote configuration up to date.
 */
public interface ConfigSync {
    void sync() throws Exception;
}
