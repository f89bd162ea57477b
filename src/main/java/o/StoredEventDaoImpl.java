/*
 * Room DAO for the stored_events table that inserts batches through StoredEventInsertionAdapter,
 * reads the oldest events up to a limit, and deletes rows by id. Both writes run between
 * beginTransaction and endTransaction, so a failure rolls back the whole statement or batch. Each
 * method first asserts that it is not running inside a suspending transaction.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class StoredEventDaoImpl implements EventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public StoredEventDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new StoredEventInsertionAdapter(database);
    }

    @Override
    public void insertEvents(StoredEvent... eventArray) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any row fails to insert, setTransactionSuccessful is skipped and endTransaction
            // in finally rolls back every row of the batch.
            insertionAdapter.insert(eventArray);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<StoredEvent> getEvents(int limit) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM stored_events ORDER BY timestamp LIMIT ?", 1);
        statement.bindLong(1, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Columns are looked up by name, so the mapping does not depend on column order in
            // SELECT *, and a missing column throws at once.
            int eventIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int eventNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
            int propertiesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "eventProperties");
            int timestampIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            List<StoredEvent> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                StoredEvent event = new StoredEvent();
                event.eventId = cursor.getInt(eventIdIdx);
                event.eventName = cursor.getString(eventNameIdx);
                event.eventProperties = cursor.getString(propertiesIdx);
                // timestamp is a nullable Long, so an SQL NULL stays null instead of being read as
                // 0.
                if (cursor.isNull(timestampIdx)) {
                    event.timestamp = null;
                } else {
                    event.timestamp = cursor.getLong(timestampIdx);
                }
                result.add(event);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteEvents(List<Integer> eventIds) {
        database.assertNotSuspendingTransaction();
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM stored_events WHERE eventId IN (");
        // One placeholder per id, so three ids give "IN (?,?,?)"; binding indexes start at 1 to
        // match.
        StringUtil.appendPlaceholders(sql, eventIds.size());
        sql.append(")");
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        int index = 1;
        for (Integer eventId : eventIds) {
            // Null ids are bound as SQL NULL, which IN never matches, so they delete nothing.
            if (eventId == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, eventId);
            }
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
