/*
 * Room migration that creates the init_data table; initDatabase uses it for step 2→3, and IF NOT
 * EXISTS skips the step when the table already exists.
 */
package o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class InitDataMigration extends Migration {
    public InitDataMigration(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `init_data` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `initData` TEXT)");
    }
}
