package o;

import java.util.List;

/** The engagement SDK's DAO of the `stored_events` table (`StoredEventDaoImpl`). */
public interface StoredEventDao {
    void insertEvents(StoredEvent... events);

    List<StoredEvent> getEvents(int limit);

    void deleteEvents(List<Integer> eventIds);
}
