package core;

/**
 * The key the engagement SDK's pages are bound to now; a web page's helper is usable only while its
 * own key is this one. One instance per process.
 */
public class SessionStore {
    private static SessionStore instance;

    private final String currentKey = "";

    public static synchronized SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    public String getCurrentKey() {
        return currentKey;
    }
}
