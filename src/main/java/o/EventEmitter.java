package o;

/**
 * The payments SDK's event emitter object: its payment event reporter reads the shared instance
 * before sending through {@link EventTracker.EventSink}.
 */
public final class EventEmitter {
    public static final EventEmitter instance = new EventEmitter();

    private EventEmitter() {
    }
}
