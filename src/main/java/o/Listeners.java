package o;

/** The engagement SDK's listener types. */
public final class Listeners {
    private Listeners() {
    }

    /** Gets each event name the SDK sets as its current event. */
    public interface EventListener {
        void onEvent(String event);
    }

    /** Gets the widget events of the SDK. */
    public interface WidgetListener {
        void onWidgetEvent(String sender, String clientElementId, String name, String eventText,
                           String image, boolean actionEnabled, boolean error);
    }

    /** An event handed to each registered listener (the player analytics' events). */
    public interface Event {
        void deliver(Object listener);
    }
}
