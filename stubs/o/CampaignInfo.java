package o;

/** Stand-in for the engagement SDK's tracked campaign: its campaign and variant ids. */
public class CampaignInfo {
    public String campaignId = "";
    public String variantId = "";
}
