/*
 * Implements storyview data access on Room: it inserts doTabChanged rows, updates one row's slide
 * index and timestamp by storyId, and reads rows by a single id or a list of ids. Each write runs
 * in a transaction that is marked successful only after its statement completes, so a thrown
 * exception rolls the write back. Each read builds a RoomSQLiteQuery, binds the ids and copies
 * every cursor row into a new doTabChanged. A finally block then closes the cursor and releases
 * the query.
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

public final class createTabContent implements ensureContent {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfCampaignStorageSlideViewed;
    public final SharedSQLiteStatement __preparedStmtOfUpdate;

    public createTabContent(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapter and the shared update statement are built once against the same database,
        // and every call reuses them.
        this.__insertionAdapterOfCampaignStorageSlideViewed = new createTabContent$Insertion(roomDatabase);
        this.__preparedStmtOfUpdate = new createTabContent$Update(roomDatabase);
    }

    @Override
    public void insert(doTabChanged... entries) {
        // Throws if the caller is inside a suspending Room transaction, before any work starts.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entries share one transaction. If any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the rows already written.
            this.__insertionAdapterOfCampaignStorageSlideViewed.insert(entries);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(String str, Integer num, Long l) {
        this.__db.assertNotSuspendingTransaction();
        // The borrowed statement goes back through release in the finally block, even when the
        // update throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdate.acquire();
        // Binding follows the SQL placeholder order, not the method's parameter order: the slide
        // index is 1, the timestamp 2 and storyId 3.
        if (num == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, (long) num.intValue());
        }
        if (l == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, l.longValue());
        }
        // A null storyId binds NULL, and because storyId = NULL is never true in SQL, no row is
        // updated.
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded. If no row has this storyId, nothing changes and
            // no row is created.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdate.release(acquire);
        }
    }

    @Override
    public doTabChanged getById(String str) {
        String str2 = str;
        // LIMIT 1 means at most one row is read, even if several rows share the id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM storyview where storyId = ? LIMIT 1", 1);
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        this.__db.assertNotSuspendingTransaction();
        doTabChanged result = null;
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "storyId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "last_viewed_slide_index");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastUpdated");
            if (query.moveToFirst()) {
                doTabChanged entry = new doTabChanged();
                entry.storyId = query.getString(columnIndexOrThrow);
                // Numeric columns are checked with isNull first, so a SQL NULL stays null instead
                // of being read as a number.
                if (query.isNull(columnIndexOrThrow2)) {
                    entry.lastViewedSlideIndex = null;
                } else {
                    entry.lastViewedSlideIndex = Integer.valueOf(query.getInt(columnIndexOrThrow2));
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    entry.lastUpdated = null;
                } else {
                    entry.lastUpdated = Long.valueOf(query.getLong(columnIndexOrThrow3));
                }
                result = entry;
            }
            // Returns null when no row matches, which includes a null id.
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<doTabChanged> getByIds(List<String> list) {
        // Adds one placeholder per list element. For three ids the SQL ends in IN (?,?,?), and the
        // query is sized for three arguments.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT * FROM storyview where storyId IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 0);
        int i = 1;
        for (String next : list) {
            if (next == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, next);
            }
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "storyId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "last_viewed_slide_index");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastUpdated");
            // Rows come back in cursor order with no ORDER BY, so they need not follow the input
            // list. Ids with no row are simply absent, and an id listed twice still returns its
            // row once.
            ArrayList<doTabChanged> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                doTabChanged entry = new doTabChanged();
                entry.storyId = query.getString(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    entry.lastViewedSlideIndex = null;
                } else {
                    entry.lastViewedSlideIndex = Integer.valueOf(query.getInt(columnIndexOrThrow2));
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    entry.lastUpdated = null;
                } else {
                    entry.lastUpdated = Long.valueOf(query.getLong(columnIndexOrThrow3));
                }
                arrayList.add(entry);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
