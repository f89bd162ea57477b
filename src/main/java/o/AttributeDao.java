package o;

import java.util.List;

public interface AttributeDao {
    List<AttributeRecord> getByNames(List<String> list);

    void insertAll(AttributeRecord... attributeRecordArr);

    AttributeRecord getByName(String str);

    /**
     * Takes the attribute name first, then its new value.
     */
    void updateValue(String str, String str2);
}
