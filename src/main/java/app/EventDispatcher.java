package app;

/** Dispatches events to listeners; NoOpEventListener is a listener that ignores them. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public interface Listener {
        void onEvent(Object event);
    }
}
