/*
 * Stands in for the engagement SDK's campaign entry of the session state (the SDK is not served), under
 * the name o/ActionBarDrawerToggle$SetIndicatorInfo.java, o/dispatchAndEnqueue.java and o/ReportCallback.java
 * use: a Campaign2 with its category ("DECISION" for a decision campaign) and payload, and, for a screen
 * page, its type ("PAGE"), impression type, flows, margin filter and place in the page tree.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FastOutLinearInInterpolator extends Campaign2 {
    public String category;
    public JSONObject payload;
    public String type = "";
    /** The impression type the screen tracker reports for this page. */
    public String range = "";
    public List<Campaign2> flows = new ArrayList<>();
    /** Null unless the entry has a marginFilter array. */
    public JSONArray marginFilter;
    public List<FastOutLinearInInterpolator> children = new ArrayList<>();
    public FastOutLinearInInterpolator parent;

    public FastOutLinearInInterpolator(JSONObject data) {
        super(data);
        category = data.optString("category", null);
        payload = data.optJSONObject("payload");
        type = data.optString("type", "");
        range = data.optString("impressionType", "");
        JSONArray flowArray = data.optJSONArray("flows");
        for (int i = 0; flowArray != null && i < flowArray.length(); i++) {
            JSONObject flow = flowArray.optJSONObject(i);
            if (flow != null) {
                flows.add(new Campaign2(flow));
            }
        }
        marginFilter = data.optJSONArray("marginFilter");
        JSONArray childArray = data.optJSONArray("children");
        for (int i = 0; childArray != null && i < childArray.length(); i++) {
            JSONObject child = childArray.optJSONObject(i);
            if (child != null) {
                FastOutLinearInInterpolator page = new FastOutLinearInInterpolator(child);
                page.parent = this;
                children.add(page);
            }
        }
    }
}
