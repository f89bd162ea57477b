package o;

/** A row of the engagement SDK's `events` table: an event's count, first and last use, times and properties. */
public class EventRecord {
    public String eventName;
    public Integer count;
    public Long firstUsed;
    public Long lastUsed;
    public String timestamps;
    public String properties;
}
