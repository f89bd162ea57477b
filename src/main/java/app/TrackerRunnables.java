package app;

/** The work a tracker is handed when it is built (the base tracker keeps it). */
public interface TrackerRunnables {
}
