package core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One AppsFlyer conversion payload with the install's state: the payload's values under AppsFlyer's
 * keys (media_source, campaign, adset, af_ad, install_time, af_status), whether this is the first run
 * and whether the attribution source is registered. As a map it is the attribution data that
 * UTMParams reads.
 */
public class AppsFlyerData extends HashMap<String, Object> {
    private final boolean firstRun;
    private final boolean registered;

    public AppsFlyerData(Map<String, String> data, boolean isFirstRun, boolean isRegistered) {
        super(data);
        this.firstRun = isFirstRun;
        this.registered = isRegistered;
    }

    private String value(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public boolean isFirstRun() {
        return firstRun;
    }

    public boolean isRegistered() {
        return registered;
    }

    /** A non-organic install (AppsFlyer's af_status) is attributed. */
    public boolean isAttributed() {
        return "Non-organic".equalsIgnoreCase(value("af_status"));
    }

    public String getMedia() {
        return value("media_source");
    }

    public String getAdSet() {
        String adSet = value("adset");
        return adSet != null ? adSet : value("af_adset");
    }

    public String getCampaign() {
        return value("campaign");
    }

    public String getAd() {
        return value("af_ad");
    }

    public String getInstallTime() {
        return value("install_time");
    }

    public String getAppsFlyerId() {
        return value("appsflyer_id");
    }

    /** The whole payload as JSON text. */
    public String getMetaData() {
        return new JSONObject(this).toString();
    }
}
