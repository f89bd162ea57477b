/*
 * A Room insertion adapter for the events table. createQuery supplies an INSERT with six
 * placeholders, and bind fills them from an EventRecord, sending SQL NULL for each null field.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class EventInsertAdapter extends EntityInsertionAdapter<EventRecord> {
    public EventInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and throw out of insert; the
        // existing row is left as it was.
        return "INSERT OR ABORT INTO `events`(`eventName`,`count`,`first_used`,`last_used`,`timestamps`,`properties`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, EventRecord event) {
        bindEvent(supportSQLiteStatement, event);
    }

    public void bindEvent(SupportSQLiteStatement supportSQLiteStatement, EventRecord event) {
        // Bind positions 1 to 6 follow the column order in createQuery, so changing the order in
        // one place requires the same change in the other.
        if (event.eventName == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, event.eventName);
        }
        if (event.count == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            // The boxed Integer count is stored through bindLong as a 64-bit integer.
            supportSQLiteStatement.bindLong(2, event.count.intValue());
        }
        if (event.firstUsed == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, event.firstUsed.longValue());
        }
        if (event.lastUsed == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, event.lastUsed.longValue());
        }
        if (event.timestamps == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, event.timestamps);
        }
        if (event.properties == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, event.properties);
        }
    }
}
