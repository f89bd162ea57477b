package o;

/** The engagement SDK's DAO of the `widget_data` table (`WidgetDataStore`). */
public interface WidgetDataDao {
    void insertAll(WidgetData... events);

    void deleteAll();

    WidgetData getById(String id);
}
