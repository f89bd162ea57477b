/*
 * Room migration for step 3→4 in initDatabase that creates the storyview table keyed by story id
 * and adds a properties text column to the existing events table.
 */
package o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class StoryViewMigration extends Migration {
    public StoryViewMigration(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `storyview` (`storyId` TEXT NOT NULL PRIMARY KEY, "
                + "`last_viewed_slide_index` INTEGER, `lastUpdated` INTEGER)");
        database.execSQL("ALTER TABLE events ADD COLUMN properties TEXT");
    }
}
