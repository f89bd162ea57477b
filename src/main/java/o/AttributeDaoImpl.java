/*
 * Implements AttributeDao against a Room database and the attributes table, whose columns are
 * attributeName and attribute_value. Writes go through two helpers built once in the constructor:
 * an insertion adapter for batch inserts and a shared prepared UPDATE statement. Reads acquire a
 * RoomSQLiteQuery, map cursor rows to AttributeRecord by column name, and close the cursor and
 * release the query in finally blocks. Every method first asserts that the caller is not inside a
 * suspending transaction.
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

public final class AttributeDaoImpl implements AttributeDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfAttributeRecord;
    public final SharedSQLiteStatement __preparedStmtOfUpdateValue;

    public AttributeDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAttributeRecord = new AttributeInsertionAdapter(database);
        this.__preparedStmtOfUpdateValue = new UpdateAttributeStatement(database);
    }

    @Override
    public void insertAll(AttributeRecord... entities) {
        this.__db.assertNotSuspendingTransaction();
        // The whole batch runs in one transaction. If any row throws, for example on an INSERT OR
        // ABORT conflict, setTransactionSuccessful is skipped and endTransaction rolls every row
        // back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAttributeRecord.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateValue(String attr, String value) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateValue.acquire();
        // Bind order follows the UPDATE text: parameter 1 is the new value and parameter 2 is the
        // name in the WHERE clause. Nulls bind as SQL NULL, and WHERE attributeName = NULL matches
        // no row.
        if (value == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value);
        }
        if (attr == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, attr);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after the transaction ends, so it goes back for reuse even
            // when the update throws.
            this.__preparedStmtOfUpdateValue.release(stmt);
        }
    }

    @Override
    public AttributeRecord getByName(String name) {
        // LIMIT 1 yields at most one row even if several rows share a name; with no match the
        // method returns null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM attributes where attributeName = ? LIMIT 1", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        AttributeRecord _result;
        try {
            // Indexes are looked up by column name, so the column order of SELECT * does not
            // matter; a missing column throws.
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeName");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_value");
            _result = null;
            if (_cursor.moveToFirst()) {
                AttributeRecord _tmpResult = new AttributeRecord();
                _tmpResult.name = _cursor.getString(_cursorIndexOfName);
                _tmpResult.value = _cursor.getString(_cursorIndexOfValue);
                _result = _tmpResult;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public List<AttributeRecord> getByNames(List<String> attrs) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM attributes where attributeName IN (");
        // attrs must not be null. For names ["a","b"] the text becomes IN (?,?) with two
        // arguments, bound 1-based in list order.
        int _inputSize = attrs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : attrs) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        List<AttributeRecord> _result;
        try {
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeName");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_value");
            // The list is sized from the cursor's row count. Rows come back in database order, not
            // in the order requested, and names with no row are simply absent.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                AttributeRecord _item2 = new AttributeRecord();
                _item2.name = _cursor.getString(_cursorIndexOfName);
                _item2.value = _cursor.getString(_cursorIndexOfValue);
                _result.add(_item2);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }
}
