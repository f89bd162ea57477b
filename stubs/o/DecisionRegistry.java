/*
 * Stands in for the engagement SDK's registry of decision campaigns (the SDK is not served), as
 * o/ActionBarDrawerToggle$SetIndicatorInfo.java calls it: the campaigns of category "DECISION", by campaign id.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DecisionRegistry {
    public static final Map<String, FastOutLinearInInterpolator> campaigns = new ConcurrentHashMap<>();

    private DecisionRegistry() {
    }

    public static void register(FastOutLinearInInterpolator campaign) {
        campaigns.put(campaign.campaignId, campaign);
    }

    public static FastOutLinearInInterpolator get(String campaignId) {
        return campaignId == null ? null : campaigns.get(campaignId);
    }
}
