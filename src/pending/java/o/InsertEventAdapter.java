package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a PluggerEvent to the columns in the order the insert lists them: payload, time_stamp,
 * eventType, id, status.
 */
class InsertEventAdapter extends EntityInsertionAdapter<PluggerEvent> {
  InsertEventAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // On a conflict with an existing unique key, the stored row is replaced by the new one.
    return "INSERT OR REPLACE INTO `pluggerEvents` (`payload`,`time_stamp`,`eventType`,`id`,`status`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, PluggerEvent value) {
    // Null strings bind as NULL. The time stamp and status always bind as integers.
    if (value.payload() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.payload());
    }
    stmt.bindLong(2, value.timeStamp());
    if (value.eventType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.eventType());
    }
    if (value.id() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.id());
    }
    stmt.bindLong(5, value.status());
  }
}
