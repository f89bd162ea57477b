/*
 * Room insertion adapter that binds DBEvents into pluggerEvents the same way as the replacing
 * adapter. When a row conflicts with a stored one, INSERT OR IGNORE skips the new row and keeps
 * the old.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.DBEvents;

class InsertOrIgnoreEventAdapter extends EntityInsertionAdapter<DBEvents> {
  InsertOrIgnoreEventAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `pluggerEvents` (`payload`,`time_stamp`,`eventType`,`id`,`status`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, DBEvents value) {
    if (value.getPayload() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPayload());
    }
    // Bind indexes 1 to 5 follow the column list in createQuery, so reordering one means
    // reordering the other.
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
