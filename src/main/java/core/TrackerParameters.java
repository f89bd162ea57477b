package core;

/** The settings an analytics tracker is created with (AnalyticsTracker keeps them for its subclasses). */
public interface TrackerParameters {
}
