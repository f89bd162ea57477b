package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One widget of a stored stories state: its stories ("stories", a {@link markStartedSpecialEffect}),
 * how long they stay valid ("ttl", ms) and the user filters it is shown under ("userFilters").
 */
public class SpecialEffectsController$Operation$LifecycleImpact {
    public markStartedSpecialEffect getInfo;
    public Long MapInfo;
    public List<SpecialEffectsControllerFactory> CampaignStorageManager$storage$2;

    public SpecialEffectsController$Operation$LifecycleImpact(JSONObject json) throws JSONException {
        this.getInfo = new markStartedSpecialEffect(json.getJSONObject("stories"));
        this.MapInfo = json.getLong("ttl");
        JSONArray filters = json.optJSONArray("userFilters");
        this.CampaignStorageManager$storage$2 = SpecialEffectsControllerFactory.fromArray(filters == null ? new JSONArray() : filters);
    }
}
