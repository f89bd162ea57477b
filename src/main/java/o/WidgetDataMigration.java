/*
 * Room migration for step 1→2 in initDatabase that adds a timestamps text column to events and
 * creates widget_data, keyed by clientElementId, with the data and an update time.
 */
package o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class WidgetDataMigration extends Migration {
    public WidgetDataMigration(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN timestamps TEXT");
        database.execSQL("CREATE TABLE IF NOT EXISTS `widget_data` " +
                "(`clientElementId` TEXT NOT NULL, `widgetData` TEXT, `lastUpdated` INTEGER, PRIMARY KEY(`clientElementId`))");
    }
}
