package o;

import java.util.ArrayList;
import java.util.List;

import app.DBEvents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The plugger's event store over the pluggerEvents table (EventDatabase's DAO; PluggerEventDao is
 * its Room implementation). The writes are suspending calls.
 */
public interface PluggerEventStore {
    Object insert(List<DBEvents> events, Continuation<? super Unit> continuation);

    List<DBEvents> getEventsByType(String eventType, ArrayList<String> ids);

    Object deleteByIdsTypeStatus(ArrayList<String> ids, String type, int status, Continuation<? super Integer> continuation);

    Object deleteByIdsAndType(ArrayList<String> ids, String type, Continuation<? super Integer> continuation);
}
