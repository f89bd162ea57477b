/*
 * Shared prepared statement that deletes every widget_data row; WidgetDataStore.deleteAll runs it
 * inside a transaction.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class WidgetDataDeleteAllStatement extends SharedSQLiteStatement {
    public WidgetDataDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM widget_data";
    }
}
