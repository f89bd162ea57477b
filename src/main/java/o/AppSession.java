package o;

import com.app.dream11.dream11.UTMParams;

/** This run of the app: the UTM parameters it was opened with. */
public class AppSession {
    private UTMParams utmParams;

    public UTMParams getUtmParams() {
        return utmParams;
    }

    public void setUtmParams(UTMParams utmParams) {
        this.utmParams = utmParams;
    }

    /** Keeps the UTM parameters an attribution deep link carries (setUtmParams). */
    public void save(UTMParams utmParams) {
        setUtmParams(utmParams);
    }

    private String pushToken;

    /** The device's FCM push token, as the push service last received it. */
    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
