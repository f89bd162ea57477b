package o;

/** Stand-in for the engagement SDK's state as its flow views read it: the app id (the api key) and the user id. */
public final class SdkState {
    private static final SdkState INSTANCE = new SdkState();

    public static SdkState getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        Settings settings = new Settings();
        settings.appId = core.SdkState.getInstance().getApiKey();
        settings.userId = core.SdkState.getInstance().getStorage().getUserId();
        return settings;
    }

    public static class Settings {
        public String appId;
        public String userId;
    }
}
