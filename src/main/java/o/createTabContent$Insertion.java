/*
 * Room insertion adapter that writes one storyview row per doTabChanged entity. It binds storyId,
 * lastViewedSlideIndex and lastUpdated to the three placeholders in that order.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class createTabContent$Insertion extends EntityInsertionAdapter {
    public createTabContent$Insertion(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint fails the statement instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `storyview`(`storyId`,`last_viewed_slide_index`,`lastUpdated`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Any object other than a doTabChanged fails this cast with a ClassCastException.
        bindValues(statement, (doTabChanged) obj);
    }

    public void bindValues(SupportSQLiteStatement statement, doTabChanged entry) {
        if (entry.storyId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entry.storyId);
        }
        // Each nullable field binds SQL NULL rather than being unboxed, because unboxing would
        // throw on null.
        if (entry.lastViewedSlideIndex == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, (long) entry.lastViewedSlideIndex.intValue());
        }
        if (entry.lastUpdated == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entry.lastUpdated.longValue());
        }
    }
}
