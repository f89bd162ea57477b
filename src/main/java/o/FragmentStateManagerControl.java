package o;

/** The attribute store as the identify task uses it: a trait by name, a new trait, a changed value. */
public class FragmentStateManagerControl {
    private final AttributeDao dao;

    public FragmentStateManagerControl(AttributeDao dao) {
        this.dao = dao;
    }

    /** The stored trait of that name, or null. */
    public FragmentStateManager$2 $values(String name) {
        AttributeRecord record = dao.getByName(name);
        if (record == null) {
            return null;
        }
        FragmentStateManager$2 trait = new FragmentStateManager$2();
        trait.CampaignStorageManager$storage$2 = record.name;
        trait.$values = record.value;
        return trait;
    }

    public void $values(FragmentStateManager$2 trait) {
        AttributeRecord record = new AttributeRecord();
        record.name = trait.CampaignStorageManager$storage$2;
        record.value = trait.$values;
        dao.insertAll(record);
    }

    public void $values(String name, String value) {
        dao.updateValue(name, value);
    }
}
