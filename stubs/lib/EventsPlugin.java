/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * EventsPlugin: its dispatcher sends each event to the sink and reports it sent; addProps keeps
 * the props it is given.
 */
package lib;

import com.dream.sports.events.IEventCallback;

import java.util.HashMap;

import plugger.Plugin;
import shared.EventMetrics;

public final class EventsPlugin implements Plugin {
    private final Dispatcher dispatcher;

    EventsPlugin(EventSink sink) {
        dispatcher = new Dispatcher(sink);
    }

    @Override
    public void configure(Object config) {
        dispatcher.config = (EventConfig) config;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public static final class Dispatcher {
        private final EventSink sink;
        private final HashMap<String, Object> props = new HashMap<>();
        private EventConfig config;

        Dispatcher(EventSink sink) {
            this.sink = sink;
        }

        public void addProps(HashMap<String, Object> newProps) {
            props.putAll(newProps);
        }

        public void dispatch(EventMetrics event, IEventCallback callback) {
            try {
                sink.send(event);
                HashMap<String, EventMetrics> sent = new HashMap<>();
                sent.put(event.getName(), event);
                callback.sendEventToDestinations(sent);
            } catch (RuntimeException e) {
                callback.error(e);
            }
        }
    }
}
