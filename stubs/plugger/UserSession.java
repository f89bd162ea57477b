/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * UserSession: the signed-in user or guest the plugins act for.
 */
package plugger;

public final class UserSession {
    private UserSession() {
    }

    public static void setUser(String id) {
    }

    public static void setGuest(String id) {
    }
}
