/*
 * Builds a FLOW campaign from a JSON object, filling inherited Campaign2 fields and its own.
 * Required keys are read directly, while optional ones are guarded by has. A JSONException is
 * printed rather than thrown, so the object may be left only partly filled.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlowCampaign extends Campaign2 {

    public String flowType;
    public String clientElementId;
    public String clientFragmentId;
    public String journeyId;
    public Boolean shouldSendOnlyTrue;


    public FlowCampaign(JSONObject campaignData) {
        super(campaignData);
        // Set before the try so these defaults remain if the keys are missing or parsing stops
        // early.
        clientFragmentId = "";
        shouldSendOnlyTrue = Boolean.FALSE;
        try {
            this.type = "FLOW";
            // A missing required key here throws and skips every assignment after it, including
            // the optional ones.
            this.triggerEvents = CampaignUtils.parseTriggerEvents(campaignData.getJSONArray("triggerEvents"));
            this.flowId = campaignData.getString("flowId");
            this.flowType = campaignData.getString("flowType");
            this.clientElementId = campaignData.getString("clientElementId");
            // Treat the literal "null" as no element id
            if (clientElementId.equals("null")) {
                this.clientElementId = "";
            }
            if (campaignData.has("clientFragmentId")) {
                this.clientFragmentId = campaignData.getString("clientFragmentId");
            }
            if (campaignData.has("journeyId")) {
                this.journeyId = campaignData.getString("journeyId");
            }
            if (campaignData.has("shouldSendOnlyTrue")) {
                this.shouldSendOnlyTrue = campaignData.getBoolean("shouldSendOnlyTrue");
            }
            // Required: without it userFilters keeps its inherited value and marginFilter is not
            // read.
            this.userFilters = UserFilters.parse(campaignData.getJSONArray("userFilters"));
            // Set marginFilter only if present
            if (campaignData.has("marginFilter")) {
                this.marginFilter = campaignData.getJSONArray("marginFilter");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stays null unless the JSON carries a marginFilter array.
     */
    public JSONArray marginFilter;
}
