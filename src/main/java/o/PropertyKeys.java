/*
 * Holds a fixed list of twelve property key names. getKeys returns the same array instance on
 * every call, and Companion exposes it through a static forwarder.
 */
package o;

public final class PropertyKeys {
    public static final Companion INSTANCE = new Companion((byte) 0);
    private static final String[] KEYS = {"streamUrl", "matchId", "appVersion", "fcVideoSessionId", "fcMediaSessionId", "streamCompleteUrl", "userId", "networkLibrary", "tourId", "appName", "app_name", "appCenterVersion"};

    public static final String[] getKeys() {
        return KEYS;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static String[] getKeys() {
            return PropertyKeys.getKeys();
        }
    }
}
