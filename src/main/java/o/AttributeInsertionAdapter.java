/*
 * Binds an AttributeRecord to the attributes INSERT that AttributeDaoImpl.insertAll runs.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AttributeInsertionAdapter extends EntityInsertionAdapter<AttributeRecord> {
    public AttributeInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, AttributeRecord attributeRecord) {
        // Parameter 1 is the name and 2 is the value, matching the column list in createQuery; a
        // null field binds SQL NULL.
        String str = attributeRecord.name;
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = attributeRecord.value;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `attributes`(`attributeName`,`attribute_value`) VALUES (?,?)";
    }
}
