package o;

import org.json.JSONObject;

/** An event the engagement SDK queued (its name and properties). */
public class FragmentStatePagerAdapter {
    public final String name;
    public final JSONObject properties;

    public FragmentStatePagerAdapter(String name, JSONObject properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Queues an identify with its properties among the SDK's queued events. */
    public static void invoke(JSONObject properties) {
        ComputableLiveData.getInstance().getQueuedEvents().add(new FragmentStatePagerAdapter("$identify", properties));
    }
}
