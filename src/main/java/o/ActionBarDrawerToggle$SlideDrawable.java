/*
 * Builds a journey-type campaign: after the base parse it sets the type, then re-reads the
 * triggers, the id from journeyId, and the filters. A missing key is logged, and the fields after
 * it keep the values the base gave them.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionBarDrawerToggle$SlideDrawable extends Campaign2 {
    public ActionBarDrawerToggle$SlideDrawable(JSONObject data) {
        super(data);
        try {
            this.campaignType = "JOURNEY";
            this.triggerEvents = ViewUtilsKt.toStringList(data.getJSONArray("triggerEvents"));
            this.campaignId = data.getString("journeyId");
            this.userFilters = SpecialEffectsControllerFactory.fromArray(data.getJSONArray("userFilters"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
