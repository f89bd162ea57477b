/*
 * Maps rows of the "ap" table to Profile objects through the BaseTable hooks: the table name, the
 * column list and readEntry all come from here. findByAppId returns the first row whose AppId
 * matches, using the inherited findFirst. getInstance builds one shared instance lazily under a
 * class lock.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.Profile;

public class ProfileStore extends BaseTable {
    private static final String[] COLUMNS = Profile.COLUMNS;

    /**
     * Read and written only inside the class-level lock in getInstance; the public constructor can
     * still create separate instances.
     */
    private static ProfileStore instance = null;

    private static final String TABLE_NAME = "ap";

    public ProfileStore(SQLiteDatabase db) {
        super(db);
    }

    /**
     * The context of the first call decides which database is used; contexts passed in later calls
     * are ignored.
     */
    public static ProfileStore getInstance(Context context) {
        synchronized (ProfileStore.class) {
            if (instance == null) {
                instance = new ProfileStore(DatabaseProvider.getDatabase(context));
            }
            return instance;
        }
    }

    public Profile fromCursor(Cursor cursor) {
        // A null or empty cursor gives null; otherwise the row at the cursor's current position is
        // read, so the caller must position it first.
        if (cursor != null && cursor.getCount() != 0) {
            try {
                Profile profile = new Profile();
                profile.setId(cursor.getLong(columnIndex(cursor, Profile.Column.ID.columnName)));
                profile.setAppId(cursor.getString(columnIndex(cursor, Profile.Column.APP_ID.columnName)));
                profile.setExpirationTime(
                        DateUtils.parse(
                                cursor.getString(columnIndex(cursor, Profile.Column.EXPIRATION_TIME.columnName))));
                profile.setData(cursor.getString(columnIndex(cursor, Profile.Column.DATA.columnName)));
                return profile;
            } catch (Exception exception) {
                // Any exception while reading columns or parsing the expiration time is logged
                // under the table name and yields null instead of propagating.
                Logger.error(TABLE_NAME,
                        new StringBuilder("").append(exception.getMessage()).toString(), exception);
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }


    public Profile findByAppId(String appId) {
        return (Profile) findFirst("AppId", appId);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public TableEntry readEntry(Cursor cursor) {
        return fromCursor(cursor);
    }

    @Override
    public String getEntryName() {
        return "Profile";
    }
}
