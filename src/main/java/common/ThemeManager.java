package common;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's light/dark theme: the stored choice ("light", "dark" or "system") is applied as the
 * AppCompat night mode.
 */
public final class ThemeManager {
    public static final String KEY_THEME = "app_theme";
    private static ThemeManager instance;

    private final AppPreferences preferences;

    private ThemeManager(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized void init(AppPreferences preferences) {
        instance = new ThemeManager(preferences);
        AppCompatDelegate.setDefaultNightMode(instance.getNightMode());
    }

    public static synchronized ThemeManager getInstance(AppPreferences preferences) {
        if (instance == null) instance = new ThemeManager(preferences);
        return instance;
    }

    public String getTheme() {
        return preferences.getString(KEY_THEME, "light");
    }

    public int getNightMode() {
        switch (getTheme()) {
            case "dark":
                return AppCompatDelegate.MODE_NIGHT_YES;
            case "system":
                return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            default:
                return AppCompatDelegate.MODE_NIGHT_NO;
        }
    }

    /**
     * Re-applies the stored choice, e.g. after the system configuration changed.
     */
    public void apply(Context context) {
        int mode = getNightMode();
        if (AppCompatDelegate.getDefaultNightMode() != mode) AppCompatDelegate.setDefaultNightMode(mode);
    }

    public boolean isDark(Context context) {
        int mode = getNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
        }
        return mode == AppCompatDelegate.MODE_NIGHT_YES;
    }
}
