package o;

/** A row of the engagement SDK's `stored_events` table: an event kept until it is sent. */
public class StoredEvent {
    public int eventId;
    public String eventName;
    public String eventProperties;
    public Long timestamp;
}
