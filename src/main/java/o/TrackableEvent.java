package o;

/**
 * An analytics event under the name these event classes implement; its payload comes from AnalyticsEvent.
 */
public interface TrackableEvent extends AnalyticsEvent {
}
