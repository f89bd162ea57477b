package core;

import org.json.JSONObject;

import so.plotline.insights.Database.UserDatabase;

/**
 * The engagement SDK's state as {@link NetworkCalls} reads it: the api key, the user's storage, the platform
 * info for the request headers, and the campaigns received. One instance per process.
 */
public class SdkState {
    private static SdkState instance;

    /** Receives the SDK's tracked events. */
    public interface EventListener {
        void onEvent(String name, JSONObject properties);
    }

    private String apiKey = "";
    private String locale = "";
    private String testUser = "";
    private String uploadPath = "";
    private String endpoint = "";
    private final SdkStorage storage = new SdkStorage();
    private final PlatformInfo platformInfo = new PlatformInfo();
    private final CampaignManager campaignManager = new CampaignManager();
    private UserDatabase database;
    private EventListener eventListener;

    public static synchronized SdkState getInstance() {
        if (instance == null) {
            instance = new SdkState();
        }
        return instance;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public SdkStorage getStorage() {
        return storage;
    }

    public String getLocale() {
        return locale;
    }

    public PlatformInfo getPlatformInfo() {
        return platformInfo;
    }

    public String getTestUser() {
        return testUser;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public CampaignManager getCampaignManager() {
        return campaignManager;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public UserDatabase getDatabase() {
        return database;
    }

    public void setDatabase(UserDatabase database) {
        this.database = database;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Tracks an event with its properties and no queued props. */
    public static void trackSimple(String name, JSONObject properties) {
        ViewUtilsKt.trackEvent(name, properties, null);
    }
}
