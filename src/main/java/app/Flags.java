package app;

import com.app.dream11.dream11.DreamApplication;

/** On/off switches of the stored remote config, each under its own key; off unless stored. */
public final class Flags {
    private Flags() {
    }

    public static boolean isEnabled(String key) {
        return DreamApplication.getInstance().getPreferences().getBoolean(key, false);
    }
}
