package o;

/** One user trait the identify task stores: its name and value (a row of the attributes table). */
public class FragmentStateManager$2 {
    public String CampaignStorageManager$storage$2;
    public String $values;
}
