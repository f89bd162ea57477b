/*
 * Shared Room statement that deletes every row of pluggerEvents, so one compiled statement can be
 * reused across calls.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllEventsStatement extends SharedSQLiteStatement {
  DeleteAllEventsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM pluggerEvents";
    return _query;
  }
}
