package o;

/** The twelve values a SwitchCompat is made from, set field by field. */
public class runQueryOnBackgroundThread {
    public Object mapFromClass;
    public Object OnnxJavaType$1;
    public Object InstrumentAction;
    public Object MapInfo;
    public Object invoke;
    public Object values;
    public Object valueOf;
    public Object CampaignStorageManager$storage$2;
    public Object ag$a;
    public Object OnnxMap;
    public Object ah$a;
    public Object toString;
}
