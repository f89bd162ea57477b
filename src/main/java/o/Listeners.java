package o;

/** The engagement SDK's listener types. */
public final class Listeners {
    private Listeners() {
    }

    /** Gets each event name the SDK sets as its current event. */
    public interface EventListener {
        void onEvent(String event);
    }

    /** An event handed to each registered listener (the player analytics' events). */
    public interface Event {
        void deliver(Object listener);
    }
}
