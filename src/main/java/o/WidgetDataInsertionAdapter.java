/*
 * Binds a WidgetData to the widget_data INSERT that WidgetDataStore.insertAll runs.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class WidgetDataInsertionAdapter extends EntityInsertionAdapter<WidgetData> {
    public WidgetDataInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, WidgetData widgetData) {
        // Parameters 1 to 3 follow the column order in createQuery: element id, data string, then
        // timestamp. Each null field binds SQL NULL.
        String str = widgetData.clientElementId;
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = widgetData.widgetData;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
        Long l = widgetData.lastUpdated;
        if (l == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // lastUpdated is a boxed Long, so it is unboxed only after the null check.
            supportSQLiteStatement.bindLong(3, l.longValue());
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a conflicting row throw rather than replace the existing one.
        return "INSERT OR ABORT INTO `widget_data`(`clientElementId`,`widgetData`,`lastUpdated`) VALUES (?,?,?)";
    }
}
