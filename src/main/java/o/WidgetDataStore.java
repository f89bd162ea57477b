/*
 * Implements WidgetDataDao over a Room database and the widget_data table, with columns
 * clientElementId, widgetData and lastUpdated. Batch inserts use the insertion adapter, and
 * deleteAll uses a shared prepared DELETE; each runs inside a transaction that is ended in a
 * finally block. getById reads at most one row and maps it to WidgetData, or returns null when no
 * row matches.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WidgetDataStore implements WidgetDataDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfWidgetData;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public WidgetDataStore(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWidgetData = new WidgetDataInsertionAdapter(database);
        this.__preparedStmtOfDeleteAll = new WidgetDataDeleteAllStatement(database);
    }

    @Override
    public void insertAll(WidgetData... events) {
        this.__db.assertNotSuspendingTransaction();
        // All entities commit together or none do: an exception skips setTransactionSuccessful, so
        // endTransaction rolls the batch back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWidgetData.insert(events);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction, so it returns for reuse even when
            // the delete throws.
            this.__preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public WidgetData getById(String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_data where clientElementId = ? LIMIT 1", 1);
        // A null id binds SQL NULL, and clientElementId = NULL matches no row, so the result is
        // then null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        WidgetData _result;
        try {
            // Indexes are resolved by column name, so the column order of SELECT * does not
            // matter.
            int _cursorIndexOfClientElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientElementId");
            int _cursorIndexOfWidgetData = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetData");
            int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            _result = null;
            if (_cursor.moveToFirst()) {
                WidgetData _tmpResult = new WidgetData();
                _tmpResult.clientElementId = _cursor.getString(_cursorIndexOfClientElementId);
                _tmpResult.widgetData = _cursor.getString(_cursorIndexOfWidgetData);
                // lastUpdated is nullable, so isNull is checked first and a stored NULL stays null
                // instead of being read as a number.
                if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpResult.lastUpdated = null;
                } else {
                    _tmpResult.lastUpdated = Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdated));
                }
                _result = _tmpResult;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }
}
