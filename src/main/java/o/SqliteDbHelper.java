/*
 * Process-wide SQLiteOpenHelper that runs raw SQL and returns rows as maps. Companion.getInstance
 * creates the single helper under a lock on first call and returns it afterwards;
 * getInstanceOrNull returns it only if already created. query and queryBatch pass each SQL string
 * to runQuery, which opens the writable database on demand and copies every row into a
 * column-ordered map through readValue. The create and upgrade hooks are empty, so any schema must
 * come from the SQL callers run.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SqliteDbHelper extends SQLiteOpenHelper {
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * This field is never assigned within this class, so getDb falls back to getWritableDatabase
     * on each call.
     */
    private SQLiteDatabase database;
    /**
     * Singleton slot reached through the static accessors. Companion.getInstance fills it on first
     * use.
     */
    private static SqliteDbHelper instance;

    /**
     * Held weakly so the helper does not keep the Context alive. deleteDatabase throws once the
     * Context has been cleared.
     */
    private final WeakReference<Context> contextRef;

    private SqliteDbHelper(Context context, String dbName) {
        // Passes a null cursor factory and version 1. Because onCreate and onUpgrade do nothing, a
        // new file starts with no tables.
        super(context, dbName, (SQLiteDatabase.CursorFactory) null, 1);
        this.contextRef = new WeakReference<>(context);
    }

    public static final class Companion {

        /**
         * Locking on the single Companion object stops two threads from both creating a helper. A
         * later call with a different dbName still returns the first helper and its database.
         */
        public final SqliteDbHelper getInstance(Context context, String dbName) {
            SqliteDbHelper sqliteDBHelper;
            synchronized (this) {
                Checks.checkNotNullParameter(context, "context");
                Checks.checkNotNullParameter(dbName, "name");
                if (SqliteDbHelper.getInstance() == null) {
                    SqliteDbHelper.setInstance(new SqliteDbHelper(context, dbName, (byte) 0));
                }
                sqliteDBHelper = SqliteDbHelper.getInstance();
                if (sqliteDBHelper == null) {
                    Checks.throwUninitializedPropertyAccessException("sqliteDBHelper");
                    sqliteDBHelper = null;
                }
            }
            return sqliteDBHelper;
        }

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        /**
         * Reads the field without the lock and returns null before the first getInstance call.
         */
        public static SqliteDbHelper getInstanceOrNull() {
            if (SqliteDbHelper.getInstance() != null) {
                SqliteDbHelper instance = SqliteDbHelper.getInstance();
                if (instance != null) {
                    return instance;
                }
                Checks.throwUninitializedPropertyAccessException("sqliteDBHelper");
                return null;
            }
            return null;
        }
    }

    public static final SqliteDbHelper getInstance() {
        return instance;
    }

    public static final void setInstance(SqliteDbHelper sqliteDbHelper) {
        instance = sqliteDbHelper;
    }

    public SqliteDbHelper(Context context, String str, byte marker) {
        this(context, str);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Checks.checkNotNullParameter(db, "db");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Checks.checkNotNullParameter(db, "db");
    }

    /**
     * SQLiteOpenHelper caches the opened database, so repeated calls reuse it until it is closed.
     * getWritableDatabase throws SQLiteException if the file cannot be opened for writing.
     */
    public final SQLiteDatabase getDb() {
        SQLiteDatabase sQLiteDatabase = this.database;
        if (sQLiteDatabase == null) {
            sQLiteDatabase = getWritableDatabase();
        }
        return sQLiteDatabase;
    }

    /**
     * getDb is called first, so closing a helper that was never used opens the database only to
     * close it.
     */
    public final void closeDatabase() {
        SQLiteDatabase db = getDb();
        if (db != null) {
            db.close();
        }
    }

    /**
     * Result shape: a map with the single key "response", whose value is the list of row maps from
     * runQuery.
     */
    public final HashMap<String, Serializable> query(String query) {
        Map map;
        Checks.checkNotNullParameter(query, "query");
        HashMap<String, Serializable> hashMap = new HashMap<>();
        Map map2 = hashMap;
        map2.put("response", runQuery(query));
        map = hashMap;
        return (HashMap) map;
    }

    /**
     * Each query's rows go under its index as a string. For queries [q0, q1] the response is
     * [{"0": rows0}, {"1": rows1}]. The queries run in order with no enclosing transaction, and an
     * exception stops the loop.
     */
    public final HashMap<String, Serializable> queryBatch(ArrayList<String> queries) {
        Map map;
        Checks.checkNotNullParameter(queries, "queries");
        ArrayList arrayList = new ArrayList();
        int size = queries.size();
        for (int i = 0; i < size; i++) {
            HashMap hashMap = new HashMap();
            Map map2 = hashMap;
            String key = String.valueOf(i);
            String str = queries.get(i);
            Checks.checkNotNullExpressionValue(str, "queries[i]");
            map2.put(key, runQuery(str));
            arrayList.add(hashMap);
        }
        HashMap hashMap2 = new HashMap();
        map = hashMap2;
        map.put("response", arrayList);
        return (HashMap) map;
    }

    public final void deleteDatabase(String dbName) {
        Checks.checkNotNullParameter(dbName, "dbName");
        Context context = this.contextRef.get();
        if (context == null) {
            // sneakyThrow throws the checked Exception itself, so this throw keyword is never
            // reached.
            throw sneakyThrow(new Exception("Context is null"));
        }
        // Deletes the named database file, with its journal and related files, from the app's
        // database directory, whichever database this helper has open.
        SQLiteDatabase.deleteDatabase(context.getDatabasePath(dbName));
    }

    private final ArrayList<LinkedHashMap<String, Serializable>> runQuery(String query) {
        Cursor rawQuery;
        ArrayList<LinkedHashMap<String, Serializable>> arrayList = new ArrayList<>();
        SQLiteDatabase db = getDb();
        if (db != null) {
            // No bind arguments are passed, so any values must already be part of the SQL text.
            rawQuery = db.rawQuery(query, null);
        } else {
            rawQuery = null;
        }
        try {
            if (rawQuery != null) {
                // On an empty result, isAfterLast is true at once, so the loop never runs and an
                // empty list is returned.
                rawQuery.moveToFirst();
                while (!rawQuery.isAfterLast()) {
                    // LinkedHashMap keeps columns in result order. A repeated column name
                    // overwrites the earlier entry, keeping the later value.
                    LinkedHashMap<String, Serializable> linkedHashMap = new LinkedHashMap<>();
                    int columnCount = rawQuery.getColumnCount();
                    for (int i = 0; i < columnCount; i++) {
                        Map map = linkedHashMap;
                        String columnName = rawQuery.getColumnName(i);
                        Checks.checkNotNullExpressionValue(columnName, "cursor.getColumnName(i)");
                        map.put(columnName, readValue(rawQuery, i));
                    }
                    arrayList.add(linkedHashMap);
                    rawQuery.moveToNext();
                }
            }
        } finally {
            // Closing in finally releases the cursor even when reading a column throws.
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        return arrayList;
    }

    /**
     * Maps Cursor field type codes: null (0) to null, integer (1) to Long, float (2) to Double,
     * string (3) to String, and blob (4) to byte[]. Any other code also gives null.
     */
    private static Serializable readValue(Cursor cursor, int i) {
        int type = cursor.getType(i);
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            return cursor.getBlob(i);
                        }
                        return null;
                    }
                    return cursor.getString(i);
                }
                return Double.valueOf(cursor.getDouble(i));
            }
            return Long.valueOf(cursor.getLong(i));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
