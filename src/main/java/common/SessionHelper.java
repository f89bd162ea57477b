package common;

import java.util.UUID;

/**
 * Keeps the app session: start() resumes the stored session when it is still within the timeout,
 * else begins a new one; touch() records activity.
 */
public class SessionHelper {
    private final AppManager appManager;
    private final SessionStore store;
    private final SessionConfig config;
    private String sessionId;
    private final CampaignParams campaignParams = new CampaignParams();

    public SessionHelper(AppManager appManager, SessionStore store, SessionConfig config) {
        this.appManager = appManager;
        this.store = store;
        this.config = config;
    }

    public synchronized void start() {
        long now = System.currentTimeMillis();
        String stored = store.getSessionId();
        if (stored != null && now - store.getLastActive() < config.getTimeoutMillis()) {
            sessionId = stored;
        } else {
            sessionId = UUID.randomUUID().toString();
            appManager.logEvent("SESSION_START");
        }
        store.save(sessionId, now);
    }

    public synchronized void touch() {
        if (sessionId != null) store.save(sessionId, System.currentTimeMillis());
    }

    public CampaignParams getCampaignParams() {
        return campaignParams;
    }

    public synchronized String getSessionId() {
        return sessionId;
    }
}
