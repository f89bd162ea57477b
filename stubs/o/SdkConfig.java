package o;

import core.SdkState;

/** Stand-in for the engagement SDK's settings holder: the api key kept at init. */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    private SdkConfig() {
    }

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public String getKey() {
        return SdkState.getInstance().getApiKey();
    }
}
