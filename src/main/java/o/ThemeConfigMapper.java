/*
 * Maps a theme query result to a ThemeConfig, replacing each missing field with a fixed default.
 * If there is no theme at all, defaultThemeConfig() is used, and it leaves both button colors
 * null. If a theme is present but a button color is missing, that color is filled in. So a null
 * theme and a theme with null button fields produce different configs.
 */
package o;

import com.alralin.commons.theming.ThemeConfig;
import com.alralin.graphql.api.GetThemeQuery;

public final class ThemeConfigMapper {
    public static final ThemeConfig toThemeConfig(GetThemeQuery.Data data) {
        String logoSrc;
        NullChecks.requireParameter(data, "<this>");
        GetThemeQuery.Theme theme = data.getTheme();
        // With no theme, every field comes from defaultThemeConfig().
        if (theme == null) {
            return defaultThemeConfig();
        }
        String brandName = theme.getBrandName();
        if (brandName == null) {
            brandName = "SAMPLE WALLET";
        }
        GetThemeQuery.Logo logo = theme.getLogo();
        // A missing logo and a logo with a null src both fall back to the default URL.
        if (logo == null || (logoSrc = logo.getSrc()) == null) {
            logoSrc = "https://assets.example/public/imgs/logo2x.png";
        }
        String logoUrl = logoSrc;
        String headerColor = theme.getHeaderColor();
        if (headerColor == null) {
            headerColor = "#ad0000";
        }
        String headerColorValue = headerColor;
        String headerTextColor = theme.getHeaderTextColor();
        if (headerTextColor == null) {
            headerTextColor = "#FFFFFF";
        }
        String headerTextColorValue = headerTextColor;
        String buttonPrimaryColor = theme.getButtonPrimaryColor();
        if (buttonPrimaryColor == null) {
            buttonPrimaryColor = "#1c82f8";
        }
        String buttonPrimaryColorValue = buttonPrimaryColor;
        String buttonPrimaryTextColor = theme.getButtonPrimaryTextColor();
        // The last field is defaulted inline; like every field above it, a non-null value from the
        // query passes through unchanged.
        return new ThemeConfig(brandName, logoUrl, headerColorValue, headerTextColorValue, buttonPrimaryColorValue, buttonPrimaryTextColor == null ? "#FFFFFF" : buttonPrimaryTextColor);
    }

    public static final ThemeConfig defaultThemeConfig() {
        // The button colors stay null here, unlike the per-field fallbacks in toThemeConfig.
        return new ThemeConfig("SAMPLE WALLET", "https://assets.example/public/imgs/logo2x.png", "#ad0000", "#FFFFFF", null, null);
    }
}
