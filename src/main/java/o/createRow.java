package o;

import shared.EventMetrics;

/**
 * One destination's share of an event, as {@code createSlackVariable.buildRows} hands it out per
 * destination: whether it goes to that destination (every row built there says true) and the event
 * itself.
 */
public final class createRow {
    private final boolean send;
    private final EventMetrics event;

    public createRow(boolean send, EventMetrics event) {
        this.send = send;
        this.event = event;
    }

    public boolean getSend() {
        return send;
    }

    public EventMetrics getEvent() {
        return event;
    }
}
