/*
 * Indexes a JSON array of campaigns by id and by trigger: campaignsById maps each accepted id to
 * its ParsedCampaign, and campaignIdsByTrigger maps each trigger to the set of ids that list it.
 */
package core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class CampaignCache {
    public Map<String, ParsedCampaign> campaignsById = new HashMap();
    public Map<String, Set<String>> campaignIdsByTrigger = new HashMap();

    public void parseCampaigns(JSONArray campaigns) {
        for (int i = 0; i < campaigns.length(); i++) {
            try {
                Campaign entry = new ParsedCampaign(campaigns.getJSONObject(i));
                // Entries with a null or empty id, or null triggers or payload, are skipped, as is
                // any element whose parsing throws JSONException. A repeated id replaces the
                // stored entry, but its earlier triggers still hold the id.
                if (!(entry.id == null || entry.triggers == null || entry.payload == null || entry.id.equals(""))) {
                    ((Map) this.campaignsById).put(entry.id, entry);
                    for (String trigger : entry.triggers) {
                        if (!this.campaignIdsByTrigger.containsKey(trigger)) {
                            this.campaignIdsByTrigger.put(trigger, new HashSet());
                        }
                        this.campaignIdsByTrigger.get(trigger).add(entry.id);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
