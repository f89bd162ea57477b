package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the engagement SDK's campaign entry: its id, type, trigger events and user filters as
 * the campaign's JSON gives them, and the conditions that decide whether it applies.
 */
public class Campaign2 {
    public List<Condition> conditions = new ArrayList<>();
    public String campaignId;
    public String campaignType;
    public List<String> triggerEvents = new ArrayList<>();
    public List<SpecialEffectsControllerFactory> userFilters = new ArrayList<>();
    /** The entry's own id (its campaign id unless the JSON names one) and its kind ("FLOW", "PAGE"...). */
    public String id;
    public String kind;

    public Campaign2() {
    }

    /** Reads the keys that are present; a journey or decision campaign sets its own after this. */
    public Campaign2(JSONObject data) {
        campaignId = data.optString("campaignId", null);
        campaignType = data.optString("campaignType", null);
        if (data.optJSONArray("triggerEvents") != null) {
            triggerEvents = ViewUtilsKt.toStringList(data.optJSONArray("triggerEvents"));
        }
        if (data.optJSONArray("userFilters") != null) {
            userFilters = SpecialEffectsControllerFactory.fromArray(data.optJSONArray("userFilters"));
        }
        id = data.optString("id", campaignId);
        kind = data.optString("kind", null);
    }

    /** Evaluates the entries' conditions off the main thread and hands the passed and failed ones to the callback. */
    public static void dispatchAll(List<Campaign2> entries, ResultCallback callback) {
        new ConditionEvaluator(entries, callback).execute();
    }
}
