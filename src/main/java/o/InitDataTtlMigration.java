/*
 * Room migration for step 4→5 in initDatabase that adds nullable ttl and lastInitTime integer
 * columns to init_data, which the step 2→3 migration creates.
 */
package o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class InitDataTtlMigration extends Migration {
    public InitDataTtlMigration(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `init_data` ADD COLUMN `ttl` INTEGER");
        database.execSQL("ALTER TABLE `init_data` ADD COLUMN `lastInitTime` INTEGER");
    }
}
