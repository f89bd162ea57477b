/*
 * Holds close-button display settings, either all defaults (false, empty URL, zero sizes) or
 * values read from a JSON object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseButtonConfig {

    public boolean isFixed;
    public boolean showCloseButton;
    public String closeButtonUrl;
    public int closeButtonHeight;
    public int closeButtonWidth;

    public CloseButtonConfig() {
        isFixed = false;
        showCloseButton = false;
        closeButtonUrl = "";
        closeButtonHeight = 0;
        closeButtonWidth = 0;
    }

    public CloseButtonConfig(JSONObject jSONObject) {
        isFixed = false;
        showCloseButton = false;
        closeButtonUrl = "";
        closeButtonHeight = 0;
        closeButtonWidth = 0;
        // Keys are read in this order, and a missing or mistyped key throws and stops the reading.
        // Fields read before it keep their JSON values, and the rest keep the defaults set above.
        try {
            isFixed = jSONObject.getBoolean("isFixed");
            showCloseButton = jSONObject.getBoolean("showCloseButton");
            closeButtonUrl = jSONObject.getString("closeButtonUrl");
            closeButtonHeight = jSONObject.getInt("closeButtonHeight");
            closeButtonWidth = jSONObject.getInt("closeButtonWidth");
        } catch (JSONException ignored) { }
    }

}
