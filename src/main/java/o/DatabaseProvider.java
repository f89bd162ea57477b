package o;

import android.database.sqlite.SQLiteDatabase;

/**
 * Source of readable and writable SQLite handles for callers to use.
 */
public interface DatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
