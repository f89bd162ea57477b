/*
 * Stored-event access: fetch by an int argument, insert many, delete by a list of integers.
 */
package o;

import java.util.List;

public interface EventDao {
    List<StoredEvent> getEvents(int i);

    void insertEvents(StoredEvent... eventRowArr);

    void deleteEvents(List<Integer> list);
}
