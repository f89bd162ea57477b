package core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import o.SpecialEffectsControllerFactory;

/**
 * A flow campaign, read from the server's flow object (flowId, journeyId when it belongs to a journey).
 */
public class FlowCampaign extends Campaign {
    public String journeyId;
    /** The screen element the flow is anchored to ("" for none, also when the server sends "null"). */
    public String clientElementId;
    public String flowType;
    /** The page the anchor element is looked for in ("" when the server names none). */
    public String clientFragmentId;
    public Boolean shouldSendOnlyTrue;
    /** The event names that trigger the flow. */
    public List<String> triggerEvents = new ArrayList<>();
    public List<SpecialEffectsControllerFactory> userFilters = new ArrayList<>();
    /** Null unless the flow object has a marginFilter array. */
    public JSONArray marginFilter;

    public FlowCampaign(JSONObject flow) {
        type = "FLOW";
        id = flow.optString("flowId", null);
        journeyId = flow.optString("journeyId", null);
        clientElementId = flow.optString("clientElementId", "");
        if (clientElementId.equals("null")) {
            clientElementId = "";
        }
        flowType = flow.optString("flowType", null);
        clientFragmentId = flow.optString("clientFragmentId", "");
        shouldSendOnlyTrue = flow.optBoolean("shouldSendOnlyTrue", false);
        JSONArray events = flow.optJSONArray("triggerEvents");
        for (int i = 0; events != null && i < events.length(); i++) {
            triggerEvents.add(events.optString(i));
        }
        JSONArray filters = flow.optJSONArray("userFilters");
        if (filters != null) {
            userFilters = SpecialEffectsControllerFactory.fromArray(filters);
        }
        marginFilter = flow.optJSONArray("marginFilter");
    }
}
