/*
 * Room migration for step 5→6 in initDatabase that creates stored_events, with an auto-increment
 * id, event name, properties text and an integer timestamp for each event.
 */
package o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class StoredEventsMigration extends Migration {
    public StoredEventsMigration(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `stored_events` " +
                "(`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`eventName` TEXT, `eventProperties` TEXT, `timestamp` INTEGER)");
    }
}
