/*
 * Room-backed store for pluggerEvents rows that can insert, read and delete. Inserts replace
 * conflicting rows. The read fetches one event type, leaves out a list of ids and orders rows by
 * time_stamp. The deletes remove rows matching an id list and a type, and one of them also matches
 * a status. The insert and both deletes run through CoroutinesRoom.execute inside their own
 * transaction, while the read blocks the caller. Each id list is expanded into one placeholder per
 * element, so the SQL text and bind indexes are rebuilt on every call.
 */
package o;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.DBEvents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PluggerEventDao implements PluggerEventStore {
  private final RoomDatabase database;

  /**
   * Uses INSERT OR REPLACE, so inserting an event whose key is already stored overwrites the old
   * row.
   */
  private final EntityInsertionAdapter<DBEvents> insertAdapter;

  public PluggerEventDao(RoomDatabase database) {
    this.database = database;
    // only the replacing insert adapter is kept; the others are built and dropped
    new InsertOrIgnoreEventAdapter(database);
    this.insertAdapter = new InsertEventAdapter(database);
    new DeleteAllEventsStatement(database);
  }

  @Override
  public Object insert(final List<DBEvents> events, Continuation<? super Unit> continuation) {
    // The explicit begin and end around the batch mean that if one row fails, endTransaction runs
    // without setTransactionSuccessful and none of the list is kept.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(events);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<DBEvents> getEventsByType(String eventType, ArrayList<String> ids) {
    StringBuilder builder = StringUtil.newStringBuilder();
    builder.append("SELECT * FROM pluggerEvents WHERE eventType == ");
    builder.append("?");
    builder.append(" AND id not in (");
    // For 3 ids the SQL ends in "id not in (?,?,?)", and the query takes 4 arguments: the type at
    // index 1 and the ids at indexes 2 to 4.
    int idCount = ids.size();
    StringUtil.appendPlaceholders(builder, idCount);
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(") ORDER BY time_stamp ASC").toString(),
        idCount + 1);
    if (eventType == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, eventType);
    }
    int index = 2;
    for (String id : ids) {
      if (id == null) {
        query.bindNull(index);
      } else {
        query.bindString(index, id);
      }
      index++;
    }
    // Room's check against running this blocking read inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false, null);
    List<DBEvents> events;
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, and a
      // missing column throws.
      int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
      int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
      int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
      // The list is sized from the cursor's row count, so it never has to grow while rows are
      // added.
      events = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
        long timeStamp = cursor.getLong(timeStampIndex);
        String type = cursor.isNull(eventTypeIndex) ? null : cursor.getString(eventTypeIndex);
        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
        int status = cursor.getInt(statusIndex);
        events.add(new DBEvents(payload, timeStamp, type, id, status));
      }
    } finally {
      // The cursor is closed and the pooled query released even if building a row throws.
      cursor.close();
      query.release();
    }
    return events;
  }

  @Override
  public Object deleteByIdsTypeStatus(final ArrayList<String> ids, final String type, final int status,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM pluggerEvents WHERE id in (");
        int idCount = ids.size();
        StringUtil.appendPlaceholders(builder, idCount);
        String sql = builder.append(")  AND eventType == ").append("?").append(" AND status == ").append("?")
            .toString();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        int index = 1;
        for (String id : ids) {
          if (id == null) {
            statement.bindNull(index);
          } else {
            statement.bindString(index, id);
          }
          index++;
        }
        // With 2 ids, the ids bind at indexes 1 and 2, the type at 3 and the status at 4.
        int typeIndex = idCount + 1;
        if (type == null) {
          statement.bindNull(typeIndex);
        } else {
          statement.bindString(typeIndex, type);
        }
        statement.bindLong(idCount + 2, status);
        // The statement is compiled and bound before the transaction begins. Only the execution
        // runs inside it, and the number of deleted rows is returned.
        database.beginTransaction();
        int deleted;
        try {
          deleted = statement.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return deleted;
      }
    }, continuation);
  }

  @Override
  public Object deleteByIdsAndType(final ArrayList<String> ids, final String type,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM pluggerEvents WHERE id in (");
        int idCount = ids.size();
        StringUtil.appendPlaceholders(builder, idCount);
        // Same shape as the status-filtered delete but with no status condition, so matching rows
        // are removed whatever their status.
        String sql = builder.append(")  AND eventType == ").append("?").toString();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        int index = 1;
        for (String id : ids) {
          if (id == null) {
            statement.bindNull(index);
          } else {
            statement.bindString(index, id);
          }
          index++;
        }
        int typeIndex = idCount + 1;
        if (type == null) {
          statement.bindNull(typeIndex);
        } else {
          statement.bindString(typeIndex, type);
        }
        database.beginTransaction();
        int deleted;
        try {
          deleted = statement.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return deleted;
      }
    }, continuation);
  }

  /**
   * Reports no type converters, because every column is read and bound directly as a String, long
   * or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
