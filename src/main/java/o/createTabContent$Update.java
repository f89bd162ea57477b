/*
 * Shared Room statement that sets the slide index and timestamp of the storyview row matching
 * storyId. Its parameters bind in that order.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class createTabContent$Update extends SharedSQLiteStatement {
    public createTabContent$Update(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE storyview SET last_viewed_slide_index = ?, lastUpdated = ?  WHERE storyId = ?";
    }
}
