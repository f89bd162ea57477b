/*
 * Tells Room how to insert one StoredEvent: the SQL with four placeholders, and a bind step that
 * fills them from the event's fields in column order.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class StoredEventInsertionAdapter extends EntityInsertionAdapter<StoredEvent> {
    public StoredEventInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores an eventId of 0 as NULL instead of 0, and OR ABORT makes a
        // constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `stored_events`(`eventId`,`eventName`,`eventProperties`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, StoredEvent event) {
        // The id is a primitive and always bound; the other three fields get bindNull when they
        // hold null.
        statement.bindLong(1, event.eventId);
        if (event.eventName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, event.eventName);
        }
        if (event.eventProperties == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, event.eventProperties);
        }
        if (event.timestamp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, event.timestamp.longValue());
        }
    }
}
