package com.instabug.library.internal.storage.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Looks at the SDK database's schema.
 */
public final class SchemaUtils {
    private SchemaUtils() {
    }

    public static final class ColumnChecker {
        private ColumnChecker() {
        }

        /**
         * Whether the table has a column of that name.
         */
        public static boolean hasColumn(SQLiteDatabase db, String table, String column) {
            try (Cursor cursor = db.rawQuery("SELECT name FROM pragma_table_info(?)", new String[]{table})) {
                while (cursor.moveToNext()) {
                    if (column.equalsIgnoreCase(cursor.getString(0))) return true;
                }
                return false;
            }
        }
    }
}
