package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps listeners and hands each event to every one of them (ContextMenuItemCallback is such an event).
 */
public class ListenerNotifier {
    private final List<Object> listeners = new ArrayList<>();

    public interface Event {
        void dispatch(Object listener);
    }

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void notify(Event event) {
        for (Object listener : new ArrayList<>(listeners)) {
            event.dispatch(listener);
        }
    }
}
