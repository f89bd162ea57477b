/*
 * Stands in for Login with Amazon's database helpers (a sign-in service, not served): the sign-in
 * tables' database (the one o.DatabaseProvider opens) and the split of a joined list column.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class DbUtils {
    private DbUtils() {
    }

    public static SQLiteDatabase getDatabase(Context context) {
        return DatabaseProvider.getDatabase(context);
    }

    /** A null or empty value gives no items. */
    public static String[] split(String value, String separator) {
        return value == null || value.isEmpty() ? new String[0] : value.split(java.util.regex.Pattern.quote(separator));
    }
}
