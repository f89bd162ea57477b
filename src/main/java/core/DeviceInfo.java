package core;

/** The device an analytics tracker reports from (AnalyticsTracker keeps it for its subclasses). */
public interface DeviceInfo {
}
