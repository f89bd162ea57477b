package common;

/**
 * The campaign (UTM) values of the current session; null where the session has none.
 */
public class CampaignParams {
    private String utmSource;
    private String utmCampaign;
    private String utmContent;
    private String utmTerm;
    private String utmMedium;

    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public String getUtmTerm() {
        return utmTerm;
    }

    public String getUtmMedium() {
        return utmMedium;
    }
}
