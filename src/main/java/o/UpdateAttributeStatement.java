/*
 * Shared prepared UPDATE for AttributeDaoImpl.updateValue: parameter 1 is the new value and
 * parameter 2 is the attribute name to match.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class UpdateAttributeStatement extends SharedSQLiteStatement {
    public UpdateAttributeStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE attributes SET attribute_value = ? WHERE attributeName = ?";
    }
}
