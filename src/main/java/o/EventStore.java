package o;

import java.util.List;

/** The engagement SDK's DAO of the `events` table (`EventStoreImpl`): events by name with their counts and times. */
public interface EventStore {
    void insert(EventRecord... events);

    void update(String eventName, Integer count, Long lastUsed, String timestamps, String properties);

    EventRecord getEvent(String eventName);

    List<EventRecord> getEvents(List<String> eventNames);

    default List<EventRecord> getEventsByNames(List<String> eventNames) {
        return getEvents(eventNames);
    }
}
