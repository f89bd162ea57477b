package common;

import com.app.dream11.dream11.UTMParams;

/**
 * The campaign (UTM) values of the current session: those of the link the app was opened with, as the
 * deep-link router keeps them in the session's metadata (o.AppSession); null where the session has none.
 */
public class CampaignParams {

    public String getUtmSource() {
        return value("utm_source");
    }

    public String getUtmCampaign() {
        return value("utm_campaign");
    }

    public String getUtmContent() {
        return value("utm_content");
    }

    public String getUtmTerm() {
        return value("utm_term");
    }

    public String getUtmMedium() {
        return value("utm_medium");
    }

    private static String value(String name) {
        UTMParams params = new o.AppSessionProvider().getAppSession().getUtmParams();
        return params == null ? null : params.getValueForName(name);
    }
}
