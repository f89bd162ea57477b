package app;

/**
 * A session whose start and end a SessionListener hears of.
 */
public interface Session {
}
