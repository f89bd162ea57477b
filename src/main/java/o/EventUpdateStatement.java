/*
 * A Room shared statement that sets count, last_used, timestamps and properties on rows whose
 * eventName matches. eventName is the fifth and last placeholder.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class EventUpdateStatement extends SharedSQLiteStatement {
    public EventUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE events SET count = ?, last_used = ?, timestamps = ?, properties = ? WHERE eventName = ?";
    }
}
