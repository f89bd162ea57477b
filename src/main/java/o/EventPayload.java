package o;

/** An analytics event sent through EventService.trackEvent: its payload is the AnalyticsEvent map. */
public interface EventPayload extends AnalyticsEvent {
}
