package o;

import java.util.List;

public interface EventDao {
    List<EventRow> getEvents(int i);

    void insertEvents(EventRow... eventRowArr);

    /**
     * Deletes the rows whose integer ids are in the given list.
     */
    void deleteEvents(List<Integer> list);
}
