package app;

/** How much a tracker logs about what it sends. */
public enum TrackerLogLevel {
    NONE,
    DEBUG
}
