package core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * The flows the engagement SDK has received from its server, by flow id.
 */
public class CampaignManager {
    public final Map<String, Campaign> flowsById = new HashMap<>();

    public void onFlowsReceived(JSONArray flows) {
        for (int i = 0; i < flows.length(); i++) {
            if (flows.optJSONObject(i) == null) {
                continue;
            }
            FlowCampaign flow = new FlowCampaign(flows.optJSONObject(i));
            if (flow.id != null) {
                flowsById.put(flow.id, flow);
            }
        }
    }
}
