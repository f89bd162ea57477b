package o;

/** Holds the handle type that the no-op result callbacks are given (and drop). */
public final class EventScope {
    private EventScope() {
    }

    /** An event's handle; callers only pass it on. */
    public interface Handle {
    }
}
