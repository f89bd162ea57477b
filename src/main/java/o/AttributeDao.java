/*
 * Data access for attribute records: look them up, insert them and update them by attribute name.
 */
package o;

import java.util.List;

public interface AttributeDao {
    List<AttributeRecord> getByNames(List<String> list);

    /**
     * Alias that delegates straight to getByNames.
     */
    default List<AttributeRecord> getAttributesByNames(List<String> names) {
        return getByNames(names);
    }

    void insertAll(AttributeRecord... attributeRecordArr);

    AttributeRecord getByName(String str);

    void updateValue(String str, String str2);
}
