package o;

/** The app-wide events that AppEventBus hands to its listeners. */
public final class AppEvents {
    private AppEvents() {
    }

    public interface Listener {
        void onEvent(Event event);
    }

    public abstract static class Event {
        /** The app's session data should be fetched again. */
        public static final class Refresh extends Event {
        }
    }
}
