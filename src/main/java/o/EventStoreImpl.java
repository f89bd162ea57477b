/*
 * An EventStore backed by Room for the events table. Inserts go through EventInsertAdapter and
 * updates through the shared EventUpdateStatement, each inside a transaction. getEvent and
 * getEvents run SELECTs and map every cursor row to a new EventRecord, keeping SQL NULL as null
 * for the numeric fields. Each method releases its cursor, query or statement in a finally block,
 * so the pooled objects go back to Room even when a call throws.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class EventStoreImpl implements EventStore {

    public final RoomDatabase database;

    /**
     * One adapter is built per store and reused for every insert call.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * The shared statement is acquired at the start of each update and released when it ends.
     */
    public final SharedSQLiteStatement updateStatement;

    public EventStoreImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EventInsertAdapter(database);
        this.updateStatement = new EventUpdateStatement(database);
    }

    @Override
    public void insert(final EventRecord... events) {
        // Room's guard against running this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All records are written in one transaction. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row from
            // this call.
            this.insertAdapter.insert(events);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(String s, Integer num, Long l, String str, String str2) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateStatement.acquire();
        if (num == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, num.intValue());
        }
        if (l == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, l.longValue());
        }
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        if (str2 == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, str2);
        }
        if (s == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, s);
        }
        // Parameters are bound before the transaction starts, and only the execution runs inside
        // it.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing in finally returns the shared statement for reuse even when
            // executeUpdateDelete throws.
            this.updateStatement.release(acquire);
        }
    }

    @Override
    public EventRecord getEvent(String type) {
        // LIMIT 1 caps the result at one row. A null type binds NULL, which "eventName = ?" never
        // matches, so the method returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events where eventName = ? LIMIT 1", 1);
        if (type == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, type);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query2 = DBUtil.query(this.database, query, false);
        try {
            // Each lookup throws if the column is missing from the result set.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "eventName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "count");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "first_used");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "last_used");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "timestamps");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "properties");
            EventRecord event = null;
            // With no matching row, event stays null and null is returned.
            if (query2.moveToFirst()) {
                EventRecord event2 = new EventRecord();
                event2.eventName = query2.getString(columnIndexOrThrow);
                // The isNull checks keep SQL NULL as null instead of the 0 that getInt and getLong
                // would give.
                if (query2.isNull(columnIndexOrThrow2)) {
                    event2.count = null;
                } else {
                    event2.count = query2.getInt(columnIndexOrThrow2);
                }
                if (query2.isNull(columnIndexOrThrow3)) {
                    event2.firstUsed = null;
                } else {
                    event2.firstUsed = query2.getLong(columnIndexOrThrow3);
                }
                if (query2.isNull(columnIndexOrThrow4)) {
                    event2.lastUsed = null;
                } else {
                    event2.lastUsed = query2.getLong(columnIndexOrThrow4);
                }
                event2.timestamps = query2.getString(columnIndexOrThrow5);
                event2.properties = query2.getString(columnIndexOrThrow6);
                event = event2;
            }
            return event;
        } finally {
            // The cursor is closed and the query released back to Room even if mapping throws.
            query2.close();
            query.release();
        }
    }

    @Override
    public List<EventRecord> getEvents(List<String> eventNames) {
        // Builds one placeholder per name, so three names give "IN (?,?,?)", and sizes the query's
        // argument count to match.
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT * FROM events where eventName IN (");
        int size = eventNames.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + size);
        // Bind indices are 1-based and follow the list order; a null name binds NULL and matches
        // nothing.
        int i = 1;
        for (String str : eventNames) {
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "eventName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "count");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "first_used");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "last_used");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "timestamps");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "properties");
            // The list is presized to the cursor's row count. Rows come back in the order SQLite
            // gives them, with no ORDER BY, and a name repeated in the input list does not repeat
            // a row.
            List<EventRecord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                EventRecord event = new EventRecord();
                event.eventName = query.getString(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    event.count = null;
                } else {
                    event.count = query.getInt(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    event.firstUsed = null;
                } else {
                    event.firstUsed = query.getLong(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    event.lastUsed = null;
                } else {
                    event.lastUsed = query.getLong(columnIndexOrThrow4);
                }
                event.timestamps = query.getString(columnIndexOrThrow5);
                event.properties = query.getString(columnIndexOrThrow6);
                arrayList.add(event);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
