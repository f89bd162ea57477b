/*
 * Stands in for Login with Amazon's table base (a sign-in service, not served), under the names
 * o/AppInfoStore.java uses: o.BaseTable with its row reader (readRow), log tag (getLogTag) and
 * column lookup (getColumnIndex).
 */
package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class SqlDataSource extends BaseTable {
    protected SqlDataSource(SQLiteDatabase database) {
        super(database);
    }

    public abstract String getLogTag();

    public abstract DatabaseRow readRow(Cursor cursor);

    @Override
    public TableEntry readEntry(Cursor cursor) {
        return readRow(cursor);
    }

    @Override
    public String getEntryName() {
        return getLogTag();
    }

    protected int getColumnIndex(Cursor cursor, String column) {
        return columnIndex(cursor, column);
    }
}
