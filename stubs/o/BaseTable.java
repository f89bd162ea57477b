/*
 * Stands in for Login with Amazon's base of its database tables (the Amazon sign-in SDK is not
 * served anywhere). The table is made on first use, one text column per name the subclass gives
 * (the first, "Id", is the row id); findFirst reads the first row whose column holds the value.
 */
package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseTable {
    protected final SQLiteDatabase db;

    protected BaseTable(SQLiteDatabase db) {
        this.db = db;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(getTableName()).append(" (");
        String[] columns = getColumns();
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i]).append(i == 0 ? " INTEGER PRIMARY KEY" : " TEXT");
        }
        db.execSQL(sql.append(")").toString());
    }

    public abstract String[] getColumns();

    public abstract String getTableName();

    public abstract TableEntry readEntry(Cursor cursor);

    public abstract String getEntryName();

    protected int columnIndex(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }

    public TableEntry findFirst(String column, String value) {
        try (Cursor cursor = db.query(getTableName(), getColumns(), column + " = ?", new String[] {value},
                null, null, null)) {
            return cursor.moveToFirst() ? readEntry(cursor) : null;
        }
    }
}
