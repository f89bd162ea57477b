package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Source of readable and writable SQLite handles for callers to use.
 */
public interface DatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();

    /** The sign-in tables' database (o.ProfileStore's), in the app's databases folder; made when missing. */
    static SQLiteDatabase getDatabase(Context context) {
        return context.openOrCreateDatabase("login.db", Context.MODE_PRIVATE, null);
    }
}
