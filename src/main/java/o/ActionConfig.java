/*
 * Holds action, effect, target and platform strings parsed from JSON; type and value are never
 * read from it.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionConfig {

    public String action = "";

    public String effect = "";

    public String target = "";

    public String platform = "";

    public String type;

    public String value;

    public ActionConfig(JSONObject json) {
        // Keys are read in order, so if one is missing the earlier fields keep their JSON values,
        // the later ones stay empty, and the exception is only printed.
        try {
            this.action = json.getString("action");
            this.effect = json.getString("effect");
            this.target = json.getString("target");
            this.platform = json.getString("platform");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ActionConfig() {
    }
}
