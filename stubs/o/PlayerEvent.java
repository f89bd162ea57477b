/*
 * Stands in for the video player SDK's player event (the SDK's event type is not served): an event
 * name such as "play", "pause", "end", "adBreakStarted" or "adBreakEnded".
 */
package o;

/** One named player event. */
public final class PlayerEvent {
    private final String event;

    public PlayerEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
