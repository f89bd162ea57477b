package core;

import org.json.JSONObject;

/**
 * A flow campaign, read from the server's flow object (flowId, journeyId when it belongs to a journey).
 */
public class FlowCampaign extends Campaign {
    public String journeyId;
    /** The screen element the flow is anchored to ("" for none, also when the server sends "null"). */
    public String clientElementId;

    public FlowCampaign(JSONObject flow) {
        type = "FLOW";
        id = flow.optString("flowId", null);
        journeyId = flow.optString("journeyId", null);
        clientElementId = flow.optString("clientElementId", "");
        if (clientElementId.equals("null")) {
            clientElementId = "";
        }
    }
}
