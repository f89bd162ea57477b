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
}
