/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * EventSink: where dispatched events go; here they are kept in memory (there is no events
 * server), in the order sent.
 */
package lib;

import java.util.ArrayList;
import java.util.List;

import shared.EventMetrics;

public final class EventSink {
    private final List<EventMetrics> events = new ArrayList<>();

    public synchronized void send(EventMetrics event) {
        events.add(event);
    }

    public synchronized List<EventMetrics> getEvents() {
        return new ArrayList<>(events);
    }
}
