/*
 * Keeps one process-wide theme configuration in a static field that any code may read or replace;
 * it reads as null until a setter call stores a value.
 */
package app;

import com.alralin.commons.theming.ThemeConfig;

public final class ThemeHolder {
    private static ThemeConfig themeConfig;
    public static final ThemeHolder INSTANCE = new ThemeHolder();

    public static ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public static void setThemeConfig(ThemeConfig themeConfig) {
        ThemeHolder.themeConfig = themeConfig;
    }

    private ThemeHolder() {
    }
}
