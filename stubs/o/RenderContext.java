package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engagement SDK's flow render context: the campaign, its root node, the close
 * button's look, the action type and the user values its text placeholders take.
 */
public class RenderContext extends EventConfig {
    public String campaignId = "";
    public ViewNode node;
    public boolean hasCloseButton;
    public String closeButtonColor;
    public Integer closeSize = 24;
    public Integer closePadding = 8;
    public String actionType = "";
    public Map<String, String> locale = new HashMap<>();

    @Override
    public String getCampaignId() {
        return campaignId;
    }
}
