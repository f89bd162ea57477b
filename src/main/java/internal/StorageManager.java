package internal;

/**
 * The engagement SDK's local store of the deep-link sign-in: PlotlineActivity marks the user logged in
 * and keeps the token that the link carried.
 */
public final class StorageManager {
    private static final StorageManager storage = new StorageManager();

    private Boolean loggedIn = Boolean.FALSE;
    private String token;

    private StorageManager() {
    }

    public static StorageManager getStorage() {
        return storage;
    }

    public void setLoggedIn(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public Boolean isLoggedIn() {
        return loggedIn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
