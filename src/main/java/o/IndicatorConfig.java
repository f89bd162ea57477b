/*
 * Display settings for a page indicator, with public fields holding sizes, spacing, margins, two
 * colour strings, the selected index and auto-scroll options. The no-argument constructor gives
 * fixed defaults; the JSONObject constructor starts from the same defaults and overrides each
 * value whose key is present.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class IndicatorConfig {
    public String activeColor;
    public int activeSize;
    public int autoScrollDelay;
    public Boolean autoScroll;
    public String inactiveColor;
    public int inactiveSize;
    public int indicatorBottomMargin;
    public int indicatorSpacing;
    public int indicatorTopMargin;
    public int selectedIndex;
    public Boolean showIndicators;

    public IndicatorConfig() {
        this.inactiveSize = 8;
        this.activeSize = 16;
        this.activeColor = "#000000";
        this.inactiveColor = "#E2E2E2";
        this.indicatorSpacing = 12;
        this.selectedIndex = 0;
        this.indicatorTopMargin = 4;
        this.indicatorBottomMargin = 4;
        this.autoScroll = Boolean.valueOf(false);
        this.autoScrollDelay = 2000;
        this.showIndicators = Boolean.valueOf(true);
    }

    /**
     * jSONObject must be non-null; a null argument throws NullPointerException, which the catch
     * below does not handle.
     */
    public IndicatorConfig(JSONObject jSONObject) {
        this.inactiveSize = 8;
        this.activeSize = 16;
        this.activeColor = "#000000";
        this.inactiveColor = "#E2E2E2";
        this.indicatorSpacing = 12;
        this.selectedIndex = 0;
        this.indicatorTopMargin = 4;
        this.indicatorBottomMargin = 4;
        this.autoScroll = Boolean.valueOf(false);
        this.autoScrollDelay = 2000;
        this.showIndicators = Boolean.valueOf(true);
        // Keys are applied in this fixed order, and getInt truncates fractional numbers, so 12.7
        // becomes 12.
        try {
            if (jSONObject.has("activeSize")) {
                this.activeSize = jSONObject.getInt("activeSize");
            }
            if (jSONObject.has("inactiveSize")) {
                this.inactiveSize = jSONObject.getInt("inactiveSize");
            }
            if (jSONObject.has("indicatorSpacing")) {
                this.indicatorSpacing = jSONObject.getInt("indicatorSpacing");
            }
            if (jSONObject.has("activeColor")) {
                this.activeColor = jSONObject.getString("activeColor");
            }
            if (jSONObject.has("inactiveColor")) {
                this.inactiveColor = jSONObject.getString("inactiveColor");
            }
            if (jSONObject.has("selectedIndex")) {
                this.selectedIndex = jSONObject.getInt("selectedIndex");
            }
            if (jSONObject.has("indicatorTopMargin")) {
                this.indicatorTopMargin = jSONObject.getInt("indicatorTopMargin");
            }
            if (jSONObject.has("indicatorBottomMargin")) {
                this.indicatorBottomMargin = jSONObject.getInt("indicatorBottomMargin");
            }
            if (jSONObject.has("autoScroll")) {
                this.autoScroll = Boolean.valueOf(jSONObject.getBoolean("autoScroll"));
            }
            if (jSONObject.has("autoScrollDelay")) {
                this.autoScrollDelay = jSONObject.getInt("autoScrollDelay");
            }
            if (jSONObject.has("showIndicators")) {
                this.showIndicators = Boolean.valueOf(jSONObject.getBoolean("showIndicators"));
            }
        } catch (JSONException unused) {
        }
    }
}
