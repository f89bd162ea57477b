/*
 * Room insertion adapter that writes DBEvents rows into pluggerEvents. When a new row conflicts
 * with a stored row on a unique key, INSERT OR REPLACE swaps in the new row.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.DBEvents;

/**
 * Binds a DBEvents row to the columns in the order the insert lists them: payload, time_stamp,
 * eventType, id, status.
 */
class InsertEventAdapter extends EntityInsertionAdapter<DBEvents> {
  InsertEventAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `pluggerEvents` (`payload`,`time_stamp`,`eventType`,`id`,`status`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, DBEvents value) {
    // Nullable text columns are bound with bindNull explicitly rather than passing a null into
    // bindString.
    if (value.getPayload() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPayload());
    }
    // time_stamp and status are bound with bindLong and have no null check, unlike the three text
    // columns.
    stmt.bindLong(2, value.getTimeStamp());
    if (value.getEventType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getEventType());
    }
    if (value.getId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getId());
    }
    stmt.bindLong(5, value.getStatus());
  }
}
