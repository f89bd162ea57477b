/*
 * Reads rows of the AppInfo table as ClientCredentials objects. One shared instance is created
 * lazily over the database from DbUtils.getDatabase, and every later getInstance call reuses it.
 * The superclass asks this class for the table name, column list, log tag and row reader, and
 * readRow hands each cursor on to readClientCredentials.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.ClientCredentials;

public final class AppInfoStore extends SqlDataSource {
    private static final String TAG = "am";
    private static AppInfoStore instance = null;
    private static final String[] columns;

    @Override
    public final String[] getColumns() {
        return columns;
    }

    @Override
    public final String getLogTag() {
        return TAG;
    }

    @Override
    public final DatabaseRow readRow(Cursor cursor) {
        return readClientCredentials(cursor);
    }

    @Override
    public final String getTableName() {
        return "AppInfo";
    }

    private AppInfoStore(SQLiteDatabase database) {
        super(database);
    }

    public static AppInfoStore getInstance(Context context) {
        AppInfoStore store;
        // The class lock makes the null check and the creation a single step, so concurrent first
        // calls still produce one instance. The context is used only on that first call.
        synchronized (AppInfoStore.class) {
            if (instance == null) {
                instance = new AppInfoStore(DbUtils.getDatabase(context));
            }
            store = instance;
        }
        return store;
    }

    /**
     * Reads the cursor's current row, so the caller must already have moved the cursor onto a row.
     * A null or empty cursor gives null. Any exception while reading is logged and also gives
     * null, so a partly filled object is never returned.
     */
    public ClientCredentials readClientCredentials(Cursor cursor) {
        ClientCredentials clientCredentials = null;
        if (!(cursor == null || cursor.getCount() == 0)) {
            try {
                clientCredentials = new ClientCredentials();
                clientCredentials.setRowId(cursor.getLong(getColumnIndex(cursor, ClientCredentials.Column.ROW_ID.columnName)));
                clientCredentials.setAppFamilyId(cursor.getString(getColumnIndex(cursor, ClientCredentials.Column.APP_FAMILY_ID.columnName)));
                clientCredentials.setAppVariantId(cursor.getString(getColumnIndex(cursor, ClientCredentials.Column.APP_VARIANT_ID.columnName)));
                clientCredentials.setPackageName(cursor.getString(getColumnIndex(cursor, ClientCredentials.Column.PACKAGE_NAME.columnName)));
                // Scopes and permissions are each stored as one comma-separated string and are
                // split back into their parts here.
                clientCredentials.setAllowedScopes(DbUtils.split(cursor.getString(getColumnIndex(cursor, ClientCredentials.Column.ALLOWED_SCOPES.columnName)), ","));
                clientCredentials.setGrantedPermissions(DbUtils.split(cursor.getString(getColumnIndex(cursor, ClientCredentials.Column.GRANTED_PERMISSIONS.columnName)), ","));
                clientCredentials.setClientId(cursor.getString(getColumnIndex(cursor, ClientCredentials.Column.CLIENT_ID.columnName)));
                clientCredentials.setAuthzHost(cursor.getString(getColumnIndex(cursor, ClientCredentials.Column.AUTHZ_HOST.columnName)));
                clientCredentials.setExchangeHost(cursor.getString(getColumnIndex(cursor, ClientCredentials.Column.EXCHANGE_HOST.columnName)));
                clientCredentials.setPayload(cursor.getString(getColumnIndex(cursor, ClientCredentials.Column.PAYLOAD.columnName)));
            } catch (Exception e) {
                AppLogger.log(TAG, new StringBuilder("").append(e.getMessage()).toString(), e);
                clientCredentials = null;
            }
        }
        return clientCredentials;
    }

    static {
        columns = ClientCredentials.ALL_COLUMNS;
    }
}
