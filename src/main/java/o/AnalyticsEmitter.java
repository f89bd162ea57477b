package o;

/**
 * The payments SDK's analytics emitter object: its wallet events read the shared instance before
 * sending through {@link AnalyticsTracker.EventSink}.
 */
public final class AnalyticsEmitter {
    public static final AnalyticsEmitter INSTANCE = new AnalyticsEmitter();

    private AnalyticsEmitter() {
    }
}
