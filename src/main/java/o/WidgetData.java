package o;

/** A row of the engagement SDK's `widget_data` table: a widget's data by its element id. */
public class WidgetData {
    public String clientElementId;
    public String widgetData;
    public Long lastUpdated;
}
