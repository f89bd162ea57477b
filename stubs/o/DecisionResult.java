/*
 * Stands in for the engagement SDK's decision result (the SDK is not served): the registered decision
 * campaign that a rule named, and its payload.
 */
package o;

import org.json.JSONObject;

public class DecisionResult {
    public final FastOutLinearInInterpolator campaign;
    public final JSONObject payload;

    public DecisionResult(FastOutLinearInInterpolator campaign) {
        this.campaign = campaign;
        this.payload = campaign.payload;
    }
}
